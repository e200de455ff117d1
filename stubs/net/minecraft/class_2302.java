// Stand-in for Minecraft's crop block.
package net.minecraft;

import java.util.Map;

/**
 * Crops here never grow on random ticks, unlike Minecraft's crops.
 */
public class class_2302 extends class_2248 {
    public static final class_2758 AGE = new class_2758("age", 0, 7);

    public class_2302(class_2251 properties) { super(properties, Map.of(AGE, 0)); }

    public boolean method_9825(class_2680 state) { return state.method_11654(AGE) >= AGE.max(); }
    public class_2680 method_9828(int age) { return method_9564().method_11657(AGE, age); }

    protected boolean method_9695(class_2680 floor, class_1922 level, class_2338 floorPos) {
        return floor.method_26204() == class_2246.field_10362;
    }
}
