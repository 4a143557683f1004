/*
 * Adds each of the four enderite placed features to every biome carried by the End biome tag. Each
 * feature gets its own NeoForge biome modifier, inserted into the underground ores decoration
 * step. The End tag and each placed feature are resolved by key through getOrThrow, so the biome
 * tags and the placed-feature entries must both be reachable from this context's lookups. Because
 * each feature has its own modifier, one can be removed or retargeted without touching the others.
 */
package com.evladex.enderite.neoforge.providers.data.worldgen;

import com.evladex.enderite.data.worldgen.ModPlacedFeatures;

import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.BiomeModifiers;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Data-generation bootstrap that attaches the mod's placed features to every biome in the End tag
 * through NeoForge biome modifiers.
 */
public class ModBiomeModifiers {
    public static final ResourceKey<BiomeModifier> ADD_ENDERITE_ORE_SMALL = createKey("add_enderite_ore_small");
    public static final ResourceKey<BiomeModifier> ADD_ENDERITE_ORE_LARGE = createKey("add_enderite_ore_large");
    public static final ResourceKey<BiomeModifier> ADD_ENDER_CRYSTAL_GEODE = createKey("add_ender_crystal_geode");
    public static final ResourceKey<BiomeModifier> ADD_ENDERITE_FOSSIL = createKey("add_enderite_fossil");

    public static void bootstrap(BootstrapContext<BiomeModifier> context) {
        // The End tag's holder set is resolved once and shared by all four modifiers, so
        // retargeting every feature means changing only this tag.
        var isEndTag = context.lookup(Registries.BIOME).getOrThrow(BiomeTags.IS_END);

        // Each modifier carries a one-element holder set. Its generation step decides when in
        // chunk decoration the feature runs relative to other features.
        context.register(ADD_ENDERITE_ORE_SMALL, new BiomeModifiers.AddFeaturesBiomeModifier(
                isEndTag,
                feature(context, ModPlacedFeatures.ENDERITE_ORE_SMALL_PLACED),
                GenerationStep.Decoration.UNDERGROUND_ORES));

        context.register(ADD_ENDERITE_ORE_LARGE, new BiomeModifiers.AddFeaturesBiomeModifier(
                isEndTag,
                feature(context, ModPlacedFeatures.ENDERITE_ORE_LARGE_PLACED),
                GenerationStep.Decoration.UNDERGROUND_ORES));

        context.register(ADD_ENDER_CRYSTAL_GEODE, new BiomeModifiers.AddFeaturesBiomeModifier(
                isEndTag,
                feature(context, ModPlacedFeatures.ENDER_CRYSTAL_GEODE_PLACED),
                GenerationStep.Decoration.UNDERGROUND_ORES));

        // The fossil is placed in the same underground ores step as the ores and geode, so it runs
        // in the same decoration pass as they do.
        context.register(ADD_ENDERITE_FOSSIL, new BiomeModifiers.AddFeaturesBiomeModifier(
                isEndTag,
                feature(context, ModPlacedFeatures.ENDERITE_FOSSIL_PLACED),
                GenerationStep.Decoration.UNDERGROUND_ORES));
    }

    /**
     * Keys go into NeoForge's biome-modifier registry with the "enderite" namespace.
     */
    private static ResourceKey<BiomeModifier> createKey(String name) {
        return ResourceKey.create(NeoForgeRegistries.Keys.BIOME_MODIFIERS, Identifier.fromNamespaceAndPath("enderite", name));
    }

    /**
     * AddFeaturesBiomeModifier takes a holder set, so this wraps the single resolved placed
     * feature in a direct set. A key without a registered placed feature makes getOrThrow throw
     * during bootstrap.
     */
    private static HolderSet.Direct<PlacedFeature> feature(BootstrapContext<BiomeModifier> context, ResourceKey<PlacedFeature> placedFeature) {
        return HolderSet.direct(context.lookup(Registries.PLACED_FEATURE).getOrThrow(placedFeature));
    }
}
