// Stand-in for Minecraft's integer block property.
package net.minecraft;

public record class_2758(String name, int min, int max) {
}
