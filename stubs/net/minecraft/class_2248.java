// Stand-in for Minecraft's block.
package net.minecraft;

import java.util.Map;

public class class_2248 extends class_4970 {
    private final class_2680 defaultState;

    public class_2248(class_2251 properties) { this(properties, Map.of()); }

    protected class_2248(class_2251 properties, Map<class_2758, Integer> defaults) {
        super(properties);
        // Here a block's single default state comes straight from the map, with no state
        // definition as in Minecraft.
        defaultState = new class_2680(this, defaults);
    }

    public class_2680 method_9564() { return defaultState; }
}
