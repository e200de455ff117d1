// Stand-in for Minecraft's path navigation: it remembers where to go.
package net.minecraft;

public class class_1408 {
    class_2338 target;

    public boolean method_6337(double x, double y, double z, double speed) {
        target = new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
        return true;
    }
}
