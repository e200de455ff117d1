// Stand-in for Minecraft's item stack.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    private int damage;

    public class_1799(class_1792 item) { this.item = item; }

    public class_1792 item() { return item; }
    public int damage() { return damage; }
    /**
     * This stub only adds the amount, whereas Minecraft also applies Unbreaking, spares creative
     * players and breaks the stack when it wears out.
     */
    public void method_7970(int amount, class_1657 player, class_1304 slot) { damage += amount; }
}
