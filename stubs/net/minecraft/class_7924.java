// Stand-in for Minecraft's registry keys; each key here is its registry, entries by id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_7924 {
    public static final Map<String, class_2248> field_41254 = new LinkedHashMap<>();
    public static final Map<String, class_1792> field_41197 = new LinkedHashMap<>();
    public static final Map<String, class_1761> field_44688 = new LinkedHashMap<>();
}
