// Replacement for the maker's com.evladex.registration library: a registry entry known by key now and bound to its value on register().
package com.evladex.registration.registries;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class SuppliedHolder<T> implements Holder<T>, Supplier<T> {
    private final ResourceKey<T> key;
    Holder<T> holder;

    SuppliedHolder(ResourceKey<T> key) {
        this.key = key;
    }

    @Override
    public T get() {
        return value();
    }

    @Override
    public T value() {
        return getHolder().value();
    }

    public Holder<T> getHolder() {
        if (holder == null) throw new IllegalStateException("Registry entry not present yet: " + key.identifier());
        return holder;
    }

    public Identifier getId() {
        return key.identifier();
    }

    public ResourceKey<T> getResourceKey() {
        return key;
    }

    @Override
    public Optional<ResourceKey<T>> unwrapKey() {
        return Optional.of(key);
    }
}
