/*
 * Client-side Fabric entry point whose initializer does nothing.
 */
package net.drameto.autofeedanimals.fabric.client;

import net.fabricmc.api.ClientModInitializer;

public final class AutoFeedAnimalsFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
