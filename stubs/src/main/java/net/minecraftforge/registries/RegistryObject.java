// Stand-in for Forge's net.minecraftforge.registries.RegistryObject: an entry of a DeferredRegister, filled once registered.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.Identifier;

public final class RegistryObject<T> implements Supplier<T> {
    private final Identifier id;
    private T value;

    RegistryObject(Identifier id) {
        this.id = id;
    }

    @Override
    public T get() {
        if (this.value == null) throw new IllegalStateException("Registry Object not present: " + this.id);
        return this.value;
    }

    public Identifier getId() {
        return this.id;
    }

    public boolean isPresent() {
        return this.value != null;
    }

    void bind(T value) {
        this.value = value;
    }
}
