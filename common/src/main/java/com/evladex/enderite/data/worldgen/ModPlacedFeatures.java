/*
 * Places the features from ModConfiguredFeatures into the world by attaching chains of placement
 * modifiers during bootstrap. Each configured feature is resolved from the context lookup by its
 * key, so those features must be present there or getOrThrow fails. The ore helpers build one
 * fixed modifier order (count or rarity, horizontal spread, height, biome check) that both ore
 * entries share. The geode and fossil entries write out that same order inline.
 */
package com.evladex.enderite.data.worldgen;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class ModPlacedFeatures {

    public static final ResourceKey<PlacedFeature> ENDERITE_ORE_SMALL_PLACED = createKey("enderite_ore_small_placed");
    public static final ResourceKey<PlacedFeature> ENDERITE_ORE_LARGE_PLACED = createKey("enderite_ore_large_placed");
    public static final ResourceKey<PlacedFeature> ENDER_CRYSTAL_GEODE_PLACED = createKey("ender_crystal_geode_placed");
    public static final ResourceKey<PlacedFeature> ENDERITE_FOSSIL_PLACED = createKey("enderite_fossil_placed");

    public static void bootstrap(BootstrapContext<PlacedFeature> context) {
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.lookup(Registries.CONFIGURED_FEATURE);

        Holder<ConfiguredFeature<?, ?>> geodeHolder = configuredFeatures.getOrThrow(ModConfiguredFeatures.ENDER_CRYSTAL_GEODE);

        Holder<ConfiguredFeature<?, ?>> fossilHolder = configuredFeatures.getOrThrow(ModConfiguredFeatures.ENDERITE_FOSSIL);

        // Four attempts per chunk, with heights drawn from a triangle between y=-64 and 128 above
        // the world bottom. With the bottom at 0, the range is -64 to 128 and attempts cluster
        // near 32.
        PlacementUtils.register(context, ENDERITE_ORE_SMALL_PLACED,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.ENDERITE_ORE_SMALL),
                commonOrePlacement(4, HeightRangePlacement.triangle(VerticalAnchor.absolute(-64), VerticalAnchor.aboveBottom(128))));

        // Uses the same count and height as the small ore, so the two differ only in vein size and
        // air-exposure discard.
        PlacementUtils.register(context, ENDERITE_ORE_LARGE_PLACED,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.ENDERITE_ORE_LARGE),
                commonOrePlacement(4, HeightRangePlacement.triangle(VerticalAnchor.absolute(-64), VerticalAnchor.aboveBottom(128))));

        // About one chunk in 50 tries a geode, at a height spread evenly from 8 above the bottom
        // up to y=50.
        PlacementUtils.register(context, ENDER_CRYSTAL_GEODE_PLACED, geodeHolder,
                RarityFilter.onAverageOnceEvery(50),
                InSquarePlacement.spread(),
                HeightRangePlacement.uniform(VerticalAnchor.aboveBottom(8), VerticalAnchor.absolute(50)),
                BiomeFilter.biome()
        );

        // About one chunk in 32 tries a fossil, spread evenly from y=-64 up to 64 above the
        // bottom.
        PlacementUtils.register(context, ENDERITE_FOSSIL_PLACED, fossilHolder,
                RarityFilter.onAverageOnceEvery(32),
                InSquarePlacement.spread(),
                HeightRangePlacement.uniform(VerticalAnchor.absolute(-64), VerticalAnchor.aboveBottom(64)),
                BiomeFilter.biome()
        );
    }

    private static ResourceKey<PlacedFeature> createKey(String name) {
        return ResourceKey.create(Registries.PLACED_FEATURE, Identifier.fromNamespaceAndPath("enderite", name));
    }

    /**
     * Modifiers run in list order. The first decides how many positions, if any, go on; spread
     * moves each to a random x/z within the chunk; the height modifier sets y; and the biome
     * filter drops positions whose biome does not list this feature.
     */
    public static List<PlacementModifier> orePlacement(PlacementModifier modifier, PlacementModifier heightRange) {
        return List.of(modifier, InSquarePlacement.spread(), heightRange, BiomeFilter.biome());
    }

    /**
     * For example, attempts 4 yields four positions per chunk before spread and height are
     * applied.
     */
    public static List<PlacementModifier> commonOrePlacement(int attempts, PlacementModifier heightRange) {
        return orePlacement(CountPlacement.of(attempts), heightRange);
    }

    /**
     * RarityFilter keeps the position with chance 1/chances; for example, chances 50 gives a 2%
     * chance per chunk.
     */
    public static List<PlacementModifier> rareOrePlacement(int chances, PlacementModifier heightRange) {
        return orePlacement(RarityFilter.onAverageOnceEvery(chances), heightRange);
    }
}
