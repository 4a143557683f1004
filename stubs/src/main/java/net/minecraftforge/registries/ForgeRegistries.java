// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistries: Forge's own registries (kept, like Forge's, in the root registry).
package net.minecraftforge.registries;

import com.mojang.serialization.Lifecycle;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.common.crafting.conditions.ICondition;

public class ForgeRegistries {
    /** Condition codecs by id; a recipe's condition names its codec by the id it has here. */
    public static final IForgeRegistry<MapCodec<? extends ICondition>> CONDITION_SERIALIZERS = forgeRegistry("condition_serializers");

    private ForgeRegistries() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <V> IForgeRegistry<V> forgeRegistry(String name) {
        ResourceKey<Registry<V>> key = ResourceKey.createRegistryKey(Identifier.fromNamespaceAndPath("forge", name));
        Registry<V> registry = new MappedRegistry<>(key, Lifecycle.stable());
        Registry.register((Registry) BuiltInRegistries.REGISTRY, key.identifier(), registry);
        return new ForgeRegistry<>(registry);
    }
}
