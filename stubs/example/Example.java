// The example: the game's part, loading the mod and using it on a stand-in server level.
package example;

import java.util.Map;

import net.drameto.autofeedanimals.ModCreativeTabs;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.*;

public final class Example {
    public static void main(String[] args) throws Exception {
        StandInLoader.runEntrypoints("main");
        StandInLoader.runEntrypoints("client");
        class_3218 level = new class_3218();
        class_2338 ground = new class_2338(0, 0, 0), crop = ground.method_10069(0, 1, 0);
        level.method_8652(ground, class_2246.field_10362.method_9564().method_11657(class_2344.field_11009, 5), 3);
        class_1799 hoe = new class_1799(new class_1794(new class_1792.class_1793()));
        class_1269 result = ((class_1794) hoe.item()).method_7884(new class_1838(level, new class_1657(), hoe, ground, class_1268.field_5808));
        class_2680 farmland = level.method_8320(ground);
        System.out.printf("hoe on farmland of moisture 5: %s; now %s of moisture %d; hoe damage %d%n", result,
                id(class_7924.field_41254, farmland.method_26204()), farmland.method_11654(class_2344.field_11009), hoe.damage());

        class_2302 wheat = (class_2302) class_2246.field_10293;
        System.out.println("wheat can stay on it: " + wheat.method_9564().method_26184(level, crop));
        level.method_8652(crop, wheat.method_9828(7), 3);
        class_1429 cow = new class_1429(class_1299.field_6085, level, crop.method_10069(2, 0, 0));
        int ticks = 0;
        for (; cow.method_6482() && ticks < 200; ticks++) {
            level.tick();
            cow.method_6007();
        }
        class_2680 after = level.method_8320(crop);
        System.out.printf("after %d ticks: %s of age %d; cow in love: %s%n", ticks,
                after.method_26204() == wheat ? "wheat" : "no wheat", after.method_11654(class_2302.AGE), !cow.method_6482());

        class_1761 tab = ModCreativeTabs.MAIN.get();
        System.out.printf("creative tab \"%s\": icon %s, items %s%n",
                StandInLoader.readJson("assets/autofeedanimals/lang/en_us.json").get(tab.title().key()).getAsString(),
                id(class_7924.field_41197, tab.icon().item()), tab.items().stream().map(item -> id(class_7924.field_41197, item)).toList());
    }

    private static <T> String id(Map<String, T> registry, T entry) {
        return registry.entrySet().stream().filter(e -> e.getValue() == entry).map(Map.Entry::getKey).findFirst().orElse("a vanilla entry");
    }
}
