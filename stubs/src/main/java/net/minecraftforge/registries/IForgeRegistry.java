// Stand-in for Forge's net.minecraftforge.registries.IForgeRegistry: Forge's view of a registry (ids to entries).
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public interface IForgeRegistry<V> extends Iterable<V> {
    ResourceKey<Registry<V>> getRegistryKey();

    boolean containsKey(Identifier key);

    V getValue(Identifier key);

    Identifier getKey(V value);

    Set<Identifier> getKeys();
}
