// Stand-in for NeoForge's net.neoforged.neoforge.registries.DeferredHolder: an entry of a DeferredRegister, filled once registered.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceKey<R> key;
    private T value;

    protected DeferredHolder(ResourceKey<R> key) {
        this.key = key;
    }

    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<R> key) {
        return new DeferredHolder<>(key);
    }

    @Override
    public T get() {
        if (this.value == null) {
            throw new IllegalStateException("Registry entry not present: " + this.key.identifier());
        }
        return this.value;
    }

    public ResourceKey<R> getKey() {
        return this.key;
    }

    public boolean isBound() {
        return this.value != null;
    }

    @SuppressWarnings("unchecked")
    void bind(Registry<R> registry, R value) {
        this.value = (T) Registry.register(registry, this.key.identifier(), value);
    }
}
