// Stand-in for Minecraft's creative tab, with its row, builder, items generator and output.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public record class_1761(class_2561 title, Supplier<class_1799> iconSupplier, class_7914 generator) {
    /**
     * Row and column are ignored here, whereas Minecraft uses them to place the tab.
     */
    public static class_7913 method_47307(class_7915 row, int column) { return new class_7913(); }

    public class_1799 icon() { return iconSupplier.get(); }

    public List<class_1792> items() {
        List<class_1792> items = new ArrayList<>();
        // Reruns the generator on every call with null parameters, whereas Minecraft builds the
        // display list from real parameters.
        generator.accept(null, items::add);
        return items;
    }

    public enum class_7915 { field_41049 }

    public interface class_7704 { void method_45421(class_1792 item); }

    public interface class_7914 { void accept(Object params, class_7704 output); }

    public static final class class_7913 {
        private class_2561 title;
        private Supplier<class_1799> icon;
        private class_7914 generator;

        public class_7913 method_47321(class_2561 title) { this.title = title; return this; }
        public class_7913 method_47320(Supplier<class_1799> icon) { this.icon = icon; return this; }
        public class_7913 method_47317(class_7914 generator) { this.generator = generator; return this; }
        public class_1761 method_47324() { return new class_1761(title, icon, generator); }
    }
}
