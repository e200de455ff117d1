// Stand-in for Minecraft's interaction result.
package net.minecraft;

public enum class_1269 {
    PASS, SUCCESS, CONSUME;

    public static class_1269 method_29236(boolean clientSide) { return clientSide ? SUCCESS : CONSUME; }
}
