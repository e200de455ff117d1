// Stand-in for Minecraft's block state: a block and its property values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2680(class_2248 block, Map<class_2758, Integer> values) {
    public class_2248 method_26204() { return block; }
    public boolean method_28498(class_2758 property) { return values.containsKey(property); }
    public int method_11654(class_2758 property) { return values.get(property); }

    public class_2680 method_11657(class_2758 property, int value) {
        Map<class_2758, Integer> changed = new HashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    public boolean method_26184(class_1922 level, class_2338 pos) {
        // Only crops check their floor here, whereas Minecraft's crops also need enough light.
        return !(block instanceof class_2302 crop) || crop.method_9695(level.method_8320(pos.method_10074()), level, pos.method_10074());
    }
}
