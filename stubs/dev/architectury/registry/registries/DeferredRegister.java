// Stand-in for Architectury's DeferredRegister: register() creates the entries and enters them in the registry.
package dev.architectury.registry.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public final class DeferredRegister<T> {
    private final String modId;
    private final Map<String, T> registry;
    private final Map<String, RegistrySupplier<T>> entries = new LinkedHashMap<>();

    private DeferredRegister(String modId, Map<String, T> registry) {
        this.modId = modId;
        this.registry = registry;
    }

    public static <T> DeferredRegister<T> create(String modId, Map<String, T> registry) {
        return new DeferredRegister<>(modId, registry);
    }

    public RegistrySupplier<T> register(String name, Supplier<? extends T> factory) {
        RegistrySupplier<T> entry = new RegistrySupplier<>(factory);
        entries.put(modId + ":" + name, entry);
        return entry;
    }

    /**
     * This stub puts every created entry into a plain map at once, whereas Architectury hands
     * entries to the platform's own registries.
     */
    public void register() {
        entries.forEach((id, entry) -> registry.put(id, entry.value = entry.factory.get()));
    }
}
