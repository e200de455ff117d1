/*
 * Declares the mod's farmland block and the item that places it, through deferred registers that
 * take effect only when init runs. The item supplier calls ANIMAL_FARMLAND.get(), so init
 * registers blocks before items.
 */
package net.drameto.autofeedanimals;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2344;
import net.minecraft.class_4970;
import net.minecraft.class_7924;

public final class ModBlocks {
    private ModBlocks() {
    }

    private static final DeferredRegister<class_2248> BLOCKS =
            DeferredRegister.create(AutoFeedAnimals.MOD_ID, class_7924.field_41254);
    private static final DeferredRegister<class_1792> ITEMS =
            DeferredRegister.create(AutoFeedAnimals.MOD_ID, class_7924.field_41197);

    /**
     * Built as a class_2344 with settings taken from class_2246.field_10362 by method_9630.
     * AnimalCropManager only targets crops that stand on this block.
     */
    public static final RegistrySupplier<class_2248> ANIMAL_FARMLAND = BLOCKS.register("animal_farmland",
            () -> new class_2344(class_4970.class_2251.method_9630(class_2246.field_10362)));
    public static final RegistrySupplier<class_1792> ANIMAL_FARMLAND_ITEM = ITEMS.register("animal_farmland",
            () -> new class_1747(ANIMAL_FARMLAND.get(), new class_1792.class_1793()));

    public static void init() {
        BLOCKS.register();
        ITEMS.register();
    }
}
