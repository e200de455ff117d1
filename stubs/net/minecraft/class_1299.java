// Stand-in for Minecraft's entity type.
package net.minecraft;

public class class_1299<T> {
    /**
     * Each type here is a bare object known only by identity; Minecraft's entity types also carry
     * a factory, a category and a size.
     */
    public static final class_1299<class_1429> field_6085 = new class_1299<>(), field_6143 = new class_1299<>(),
            field_6115 = new class_1299<>(), field_6093 = new class_1299<>(), field_6132 = new class_1299<>(),
            field_6140 = new class_1299<>(), field_6074 = new class_1299<>(), field_30052 = new class_1299<>();
}
