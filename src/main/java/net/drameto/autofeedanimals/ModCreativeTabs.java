/*
 * Registers the mod's single creative tab, titled by the key itemGroup.autofeedanimals. Its icon
 * and its listed contents both read ModBlocks.ANIMAL_FARMLAND_ITEM lazily, so they depend on that
 * item being registered. AutoFeedAnimals.init arranges this by calling ModBlocks.init first.
 */
package net.drameto.autofeedanimals;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_7924;

public final class ModCreativeTabs {
    private ModCreativeTabs() {
    }

    private static final DeferredRegister<class_1761> TABS =
            DeferredRegister.create(AutoFeedAnimals.MOD_ID, class_7924.field_44688);

    public static final RegistrySupplier<class_1761> MAIN = TABS.register("autofeedanimals",
            () -> class_1761.method_47307(class_1761.class_7915.field_41049, 0)
                    .method_47321(class_2561.method_43471("itemGroup.autofeedanimals"))
                    .method_47320(() -> new class_1799(ModBlocks.ANIMAL_FARMLAND_ITEM.get()))
                    .method_47317((params, output) -> output.method_45421(ModBlocks.ANIMAL_FARMLAND_ITEM.get()))
                    .method_47324());

    public static void init() {
        TABS.register();
    }
}
