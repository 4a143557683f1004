// Stand-in for NeoForge's NeoForgeRegistries.
package net.neoforged.neoforge.registries;

import com.mojang.serialization.Lifecycle;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.common.world.BiomeModifier;

public class NeoForgeRegistries {
    /**
     * Registered into the root registry as soon as this class loads, whereas NeoForge creates its
     * registries through its registry-creation event.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Registry<MapCodec<? extends ICondition>> CONDITION_SERIALIZERS =
            (Registry) Registry.register((Registry) BuiltInRegistries.REGISTRY, Keys.CONDITION_CODECS.identifier(),
                    new MappedRegistry<>(Keys.CONDITION_CODECS, Lifecycle.stable()));

    public static final class Keys {
        public static final ResourceKey<Registry<MapCodec<? extends ICondition>>> CONDITION_CODECS = key("condition_codecs");
        public static final ResourceKey<Registry<BiomeModifier>> BIOME_MODIFIERS = key("biome_modifier");

        private static <T> ResourceKey<Registry<T>> key(String name) {
            return ResourceKey.createRegistryKey(Identifier.fromNamespaceAndPath("neoforge", name));
        }
    }
}
