// Replacement for the maker's com.evladex.registration library: a registry entry known by key now and bound to its value on register().
package com.evladex.registration.registries;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.ClasspathTagReader;
import net.minecraft.tags.TagKey;

public final class SuppliedHolder<T> implements Holder<T>, Supplier<T> {
    private final ResourceKey<T> key;
    private Holder.Reference<T> holder;

    SuppliedHolder(ResourceKey<T> key) {
        this.key = key;
    }

    void bind(Holder.Reference<T> holder) {
        this.holder = holder;
    }

    @Override
    public T get() {
        return value();
    }

    @Override
    public T value() {
        return getHolder().value();
    }

    /** The registry's holder for this entry; throws before its register has run. */
    public Holder<T> getHolder() {
        if (holder == null) throw new IllegalStateException("Registry entry not present yet: " + key.identifier() + " (its DeferredRegister has not been registered)");
        return holder;
    }

    public Identifier getId() {
        return key.identifier();
    }

    public ResourceKey<T> getResourceKey() {
        return key;
    }

    @Override
    public boolean isBound() {
        return holder != null && holder.isBound();
    }

    @Override
    public boolean is(Identifier id) {
        return key.identifier().equals(id);
    }

    @Override
    public boolean is(ResourceKey<T> otherKey) {
        return key.equals(otherKey);
    }

    @Override
    public boolean is(TagKey<T> tag) {
        return key.registry().equals(tag.registry().identifier()) && ClasspathTagReader.contains(tag, key.identifier());
    }

    @Override
    public Optional<ResourceKey<T>> unwrapKey() {
        return Optional.of(key);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SuppliedHolder<?> other && key.equals(other.key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "SuppliedHolder[" + key.identifier() + "]";
    }
}
