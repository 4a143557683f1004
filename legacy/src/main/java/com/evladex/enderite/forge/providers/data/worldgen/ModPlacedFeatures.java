/*
 * Turns the configured features from ModConfiguredFeatures into placed features by attaching
 * placement-modifier chains. Every configured feature is resolved through getOrThrow, so the
 * configured-feature bootstrap must already be visible to this context. The ores go through the
 * orePlacement helpers, which build the order count, square spread, height, biome filter. The
 * geode and fossil write the same chain directly but start with a rarity filter instead of a
 * count.
 */
package com.evladex.enderite.forge.providers.data.worldgen;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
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

    public static void bootstrap(BootstapContext<PlacedFeature> context) {
        // One lookup serves all four entries. The geode and fossil holders are pulled out first
        // only to keep their register calls short.
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.lookup(Registries.CONFIGURED_FEATURE);
        Holder<ConfiguredFeature<?, ?>> geodeHolder = configuredFeatures.getOrThrow(ModConfiguredFeatures.ENDER_CRYSTAL_GEODE);
        Holder<ConfiguredFeature<?, ?>> fossilHolder = configuredFeatures.getOrThrow(ModConfiguredFeatures.ENDERITE_FOSSIL);

        // Each chunk gets 4 attempts. The triangle height spreads them between absolute y -64 and
        // 128 above the dimension's minimum height, favouring the middle. Only the top bound moves
        // with the dimension's floor.
        PlacementUtils.register(context, ENDERITE_ORE_SMALL_PLACED, configuredFeatures.getOrThrow(ModConfiguredFeatures.ENDERITE_ORE_SMALL), commonOrePlacement(4, HeightRangePlacement.triangle(VerticalAnchor.absolute(-64), VerticalAnchor.aboveBottom(128))));
        // The large vein uses exactly the same attempt count and height range as the small one, so
        // the two differ only in their configured size and air-discard chance.
        PlacementUtils.register(context, ENDERITE_ORE_LARGE_PLACED, configuredFeatures.getOrThrow(ModConfiguredFeatures.ENDERITE_ORE_LARGE), commonOrePlacement(4, HeightRangePlacement.triangle(VerticalAnchor.absolute(-64), VerticalAnchor.aboveBottom(128))));

        // Only about one chunk in 50 gets a geode attempt. It is then placed randomly within the
        // chunk at a height between 8 above the bottom and absolute y 50.
        PlacementUtils.register(context, ENDER_CRYSTAL_GEODE_PLACED, geodeHolder,
                RarityFilter.onAverageOnceEvery(50),
                InSquarePlacement.spread(),
                HeightRangePlacement.uniform(VerticalAnchor.aboveBottom(8), VerticalAnchor.absolute(50)),
                BiomeFilter.biome());
        // Roughly one attempt per 32 chunks; the height bounds are given bottom then top.
        PlacementUtils.register(context, ENDERITE_FOSSIL_PLACED, fossilHolder,
                RarityFilter.onAverageOnceEvery(32),
                InSquarePlacement.spread(),
                HeightRangePlacement.uniform(VerticalAnchor.absolute(-64), VerticalAnchor.aboveBottom(64)),
                BiomeFilter.biome());
    }

    /**
     * Keys live in the placed-feature registry under the "enderite" namespace.
     */
    private static ResourceKey<PlacedFeature> createKey(String name) {
        return ResourceKey.create(Registries.PLACED_FEATURE, new ResourceLocation("enderite", name));
    }

    /**
     * The frequency modifier comes first, so each attempt it produces is then spread across the
     * chunk and given a height. The biome filter comes last and drops positions whose biome does
     * not list this feature.
     */
    private static List<PlacementModifier> orePlacement(PlacementModifier modifier, PlacementModifier hightRange) {
        return List.of(modifier, InSquarePlacement.spread(), hightRange, BiomeFilter.biome());
    }

    /**
     * Gives a fixed number of attempts in every chunk. For example, 4 yields four candidate
     * positions per chunk before the height and biome steps.
     */
    private static List<PlacementModifier> commonOrePlacement(int attempts, PlacementModifier hightRange) {
        return orePlacement(CountPlacement.of(attempts), hightRange);
    }

    /**
     * Replaces the count with a rarity filter, so on average one chunk in chances gets a single
     * attempt.
     */
    private static List<PlacementModifier> rareOrePlacement(int chances, PlacementModifier hightRange) {
        return orePlacement(RarityFilter.onAverageOnceEvery(chances), hightRange);
    }
}
