// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import com.mojang.serialization.Lifecycle;
import com.mojang.serialization.MapCodec;

import java.util.Set;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.common.crafting.conditions.ICondition;

public class ForgeRegistries {
    /**
     * Loading this class builds the registry and adds forge:condition_serializers to
     * BuiltInRegistries.REGISTRY, so walks of that registry see it only afterwards.
     */
    public static final IForgeRegistry<MapCodec<? extends ICondition>> CONDITION_SERIALIZERS = forgeRegistry("condition_serializers");

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <V> IForgeRegistry<V> forgeRegistry(String name) {
        ResourceKey<Registry<V>> key = ResourceKey.createRegistryKey(Identifier.fromNamespaceAndPath("forge", name));
        Registry<V> registry = new MappedRegistry<>(key, Lifecycle.stable());
        Registry.register((Registry) BuiltInRegistries.REGISTRY, key.identifier(), registry);
        return new IForgeRegistry<>() {
            @Override
            public ResourceKey<Registry<V>> getRegistryKey() {
                return key;
            }

            @Override
            public V getValue(Identifier id) {
                return registry.getValue(id);
            }

            @Override
            public Set<Identifier> getKeys() {
                return registry.keySet();
            }
        };
    }
}
