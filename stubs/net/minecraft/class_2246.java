// Stand-in for Minecraft's blocks.
package net.minecraft;

import net.minecraft.class_4970.class_2251;

/**
 * These blocks are never registered in any registry here.
 */
public final class class_2246 {
    public static final class_2248 AIR = new class_2248(new class_2251()), field_10362 = new class_2344(new class_2251());
    public static final class_2248 field_10293 = new class_2302(new class_2251()), field_10609 = new class_2302(new class_2251()),
            field_10247 = new class_2302(new class_2251()), field_10341 = new class_2302(new class_2251());
}
