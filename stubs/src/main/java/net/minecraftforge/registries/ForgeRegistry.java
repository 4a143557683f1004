// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistry: a Forge registry over the stand-in registry of the same key.
package net.minecraftforge.registries;

import java.util.Iterator;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Registry<V> registry;

    ForgeRegistry(Registry<V> registry) {
        this.registry = registry;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ResourceKey<Registry<V>> getRegistryKey() {
        return (ResourceKey<Registry<V>>) this.registry.key();
    }

    @Override
    public boolean containsKey(Identifier key) {
        return this.registry.containsKey(key);
    }

    @Override
    public V getValue(Identifier key) {
        return this.registry.getValue(key);
    }

    @Override
    public Identifier getKey(V value) {
        return this.registry.getKey(value);
    }

    @Override
    public Set<Identifier> getKeys() {
        return this.registry.keySet();
    }

    @Override
    public Iterator<V> iterator() {
        return this.registry.iterator();
    }

    @Override
    public String toString() {
        return "ForgeRegistry[" + this.registry.key().identifier() + "]";
    }
}
