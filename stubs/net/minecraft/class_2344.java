// Stand-in for Minecraft's farmland block.
package net.minecraft;

import java.util.Map;

/**
 * No drying or trampling happens here.
 */
public class class_2344 extends class_2248 {
    public static final class_2758 field_11009 = new class_2758("moisture", 0, 7);

    public class_2344(class_2251 properties) { super(properties, Map.of(field_11009, 0)); }
}
