// Stand-in for Minecraft's farm animal.
package net.minecraft;

public class class_1429 {
    private static int nextId;
    private final int id = nextId++;
    private final class_1299<?> type;
    private final class_1937 level;
    private final class_1408 navigation = new class_1408();
    private class_2338 pos;
    private int age;
    private int inLove;

    public class_1429(class_1299<?> type, class_1937 level, class_2338 pos) {
        this.type = type;
        this.level = level;
        this.pos = pos;
    }

    public class_1937 method_37908() { return level; }
    public class_1299<?> method_5864() { return type; }
    public int method_5628() { return id; }
    public int method_5618() { return age; }
    public void setAge(int age) { this.age = age; }
    public class_2338 method_24515() { return pos; }
    public class_1408 method_5942() { return navigation; }
    public boolean method_6482() { return inLove <= 0; }
    public void method_6480(class_1657 player) { inLove = 600; }

    /**
     * Steps one block per tick toward the navigation target, and only into air. Unlike Minecraft,
     * it never clears love for animals whose age is not 0.
     */
    public void method_6007() {
        class_2338 to = navigation.target;
        class_2338 next = to == null ? pos : pos.method_10069(Integer.signum(to.x() - pos.x()), Integer.signum(to.y() - pos.y()), Integer.signum(to.z() - pos.z()));
        if (level.method_8320(next).method_26204() == class_2246.AIR) pos = next;
        if (inLove > 0) inLove--;
    }
}
