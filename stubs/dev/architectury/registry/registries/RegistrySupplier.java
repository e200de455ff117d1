// Stand-in for Architectury's RegistrySupplier: the entry once its register has created it.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

public final class RegistrySupplier<T> implements Supplier<T> {
    final Supplier<? extends T> factory;
    T value;

    RegistrySupplier(Supplier<? extends T> factory) { this.factory = factory; }

    public T get() { return value; }
}
