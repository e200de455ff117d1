/*
 * Fabric entry point that runs the shared AutoFeedAnimals.init registration at mod initialization.
 */
package net.drameto.autofeedanimals.fabric;

import net.fabricmc.api.ModInitializer;
import net.drameto.autofeedanimals.AutoFeedAnimals;

public final class AutoFeedAnimalsFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        AutoFeedAnimals.init();

    }
}
