// Stand-in for Minecraft's hoe.
package net.minecraft;

public class class_1794 extends class_1792 {
    public class_1794(class_1793 properties) { super(properties); }

    /**
     * Always returns PASS here, whereas Minecraft's hoe tills dirt and grass.
     */
    public class_1269 method_7884(class_1838 context) { return class_1269.PASS; }
}
