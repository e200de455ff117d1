// Stand-in for Minecraft's level; the host calls tick() to advance its game time.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 implements class_1922 {
    private final boolean clientSide;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private long gameTime;

    public class_1937(boolean clientSide) { this.clientSide = clientSide; }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.AIR.method_9564()); }
    public boolean method_8608() { return clientSide; }
    public long method_8510() { return gameTime; }
    /**
     * Every position counts as loaded here, unlike Minecraft's chunk check.
     */
    public boolean method_8477(class_2338 pos) { return true; }

    /**
     * Flags are ignored and no neighbour updates are sent.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public boolean method_22352(class_2338 pos, boolean drop) { return blocks.remove(pos) != null; }

    public void tick() { gameTime++; }
}
