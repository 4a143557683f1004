/*
 * Builds the four configured features for the End during data generation: two End-stone ore veins
 * that differ in size and air handling, an ender crystal geode, and a dragon fossil. The static
 * keys are made through createKey, so ModPlacedFeatures can resolve the same entries by key.
 * bootstrap reads the processor lists registered by ModProcessorLists through getOrThrow, so that
 * bootstrap's entries must be visible to this context's lookup or registration fails. The fossil
 * entry combines the two template lists built here with those processor lists.
 */
package com.evladex.enderite.forge.providers.data.worldgen;

import com.evladex.enderite.core.init.ModBlocks;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GeodeBlockSettings;
import net.minecraft.world.level.levelgen.GeodeCrackSettings;
import net.minecraft.world.level.levelgen.GeodeLayerSettings;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FossilFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.GeodeConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

public class ModConfiguredFeatures {
    /**
     * Every key lives in the configured-feature registry under the "enderite" namespace, and
     * ModPlacedFeatures resolves entries by these keys.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> ENDERITE_ORE_SMALL = createKey("enderite_ore_small");
    public static final ResourceKey<ConfiguredFeature<?, ?>> ENDERITE_ORE_LARGE = createKey("enderite_ore_large");
    public static final ResourceKey<ConfiguredFeature<?, ?>> ENDER_CRYSTAL_GEODE = createKey("ender_crystal_geode");
    public static final ResourceKey<ConfiguredFeature<?, ?>> ENDERITE_FOSSIL = createKey("enderite_fossil");

    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {
        // BlockMatchTest matches only the exact End stone block, so both ore veins replace End
        // stone and nothing else.
        var endstoneReplaceables = new BlockMatchTest(Blocks.END_STONE);

        HolderGetter<StructureProcessorList> structures = context.lookup(Registries.PROCESSOR_LIST);
        // The fossil feature picks one random index and uses the template at that index here
        // together with the overlay template at the same index in enderiteFossilEnderite. Both
        // lists must therefore keep the same length and the same order, pairing each bone piece
        // with its enderite version.
        List<ResourceLocation> enderiteFossilBone = List.of(
                new ResourceLocation("enderite","fossil/baby_dragon_fossil"),
                new ResourceLocation("enderite","fossil/dragon_skull"),
                new ResourceLocation("enderite","fossil/dragon_chest_fossil"),
                new ResourceLocation("enderite","fossil/dragon_tail_fossil"),
                new ResourceLocation("enderite","fossil/dragon_left_feet_fossil"),
                new ResourceLocation("enderite","fossil/dragon_right_feet_fossil"),
                new ResourceLocation("enderite","fossil/dragon_left_wing_fossil"),
                new ResourceLocation("enderite","fossil/dragon_right_wing_fossil")
        );

        List<ResourceLocation> enderiteFossilEnderite = List.of(
                new ResourceLocation("enderite","fossil/baby_dragon_fossil_enderite"),
                new ResourceLocation("enderite","fossil/dragon_skull_enderite"),
                new ResourceLocation("enderite","fossil/dragon_chest_fossil_enderite"),
                new ResourceLocation("enderite","fossil/dragon_tail_fossil_enderite"),
                new ResourceLocation("enderite","fossil/dragon_left_feet_fossil_enderite"),
                new ResourceLocation("enderite","fossil/dragon_right_feet_fossil_enderite"),
                new ResourceLocation("enderite","fossil/dragon_left_wing_fossil_enderite"),
                new ResourceLocation("enderite","fossil/dragon_right_wing_fossil_enderite")
        );

        // The rot list is applied to the bone templates, and ModProcessorLists.ENDERITE_FOSSIL is
        // applied to the overlay templates. getOrThrow throws if either key is not registered yet.
        Holder<StructureProcessorList> fossilRot = structures.getOrThrow(ModProcessorLists.ENDERITE_FOSSIL_ROT);
        // Both veins use size as the block budget and a chance to discard a block that touches
        // air. At 0.8, most exposed blocks of the small vein are dropped. The large vein's 1.0
        // drops every exposed block, so it only appears fully buried.
        FeatureUtils.register(context, ENDERITE_ORE_SMALL, Feature.ORE, new OreConfiguration(endstoneReplaceables, ModBlocks.ENDERITE_ORE.get().defaultBlockState(), 4, 0.8F));
        FeatureUtils.register(context, ENDERITE_ORE_LARGE, Feature.ORE, new OreConfiguration(endstoneReplaceables, ModBlocks.ENDERITE_ORE.get().defaultBlockState(), 8, 1.0F));
        // The geode layers are listed from inside out: an air filling, an inner crystal layer with
        // budding crystal as the alternate, a hardened End stone middle, and an End stone outer
        // shell. Buds are listed in growth order. The layer radii are 1.7, 2.2, 3.2 and 4.2.
        // Cracks occur with a 0.95 chance. About 8.3% of the inner layer becomes budding. Buds
        // need a budding block, since placementsRequireLayer0Alternate is true. The outer wall
        // distance is 4 to 6, and generation is abandoned past one invalid block.
        FeatureUtils.register(context, ENDER_CRYSTAL_GEODE, Feature.GEODE, new GeodeConfiguration(
                new GeodeBlockSettings(
                        BlockStateProvider.simple(Blocks.AIR),
                        BlockStateProvider.simple(ModBlocks.ENDER_CRYSTAL_BLOCK.get()),
                        BlockStateProvider.simple(ModBlocks.BUDDING_ENDER_CRYSTAL.get()),
                        BlockStateProvider.simple(ModBlocks.HARDENED_END_STONE.get()),
                        BlockStateProvider.simple(Blocks.END_STONE),
                        List.of(
                                ModBlocks.SMALL_ENDER_CRYSTAL_BUD.get().defaultBlockState(),
                                ModBlocks.MEDIUM_ENDER_CRYSTAL_BUD.get().defaultBlockState(),
                                ModBlocks.LARGE_ENDER_CRYSTAL_BUD.get().defaultBlockState(),
                                ModBlocks.ENDER_CRYSTAL_CLUSTER.get().defaultBlockState()
                        ),
                        BlockTags.FEATURES_CANNOT_REPLACE,
                        BlockTags.GEODE_INVALID_BLOCKS),
                new GeodeLayerSettings(1.7, 2.2, 3.2, 4.2),
                new GeodeCrackSettings(0.95, 2.0, 2),
                0.35, 0.083, true, UniformInt.of(4, 6),
                UniformInt.of(3, 4), UniformInt.of(1, 2),
                -16, 16, 0.05, 1));


        // The final 4 is the number of template corners allowed to sit over empty space before the
        // fossil is skipped.
        FeatureUtils.register(context, ENDERITE_FOSSIL, Feature.FOSSIL,
                new FossilFeatureConfiguration(enderiteFossilBone, enderiteFossilEnderite, fossilRot, structures.getOrThrow(ModProcessorLists.ENDERITE_FOSSIL), 4));
    }

    /**
     * Prefixes the name with the "enderite" namespace, so the same string maps to one key per
     * registry.
     */
    private static ResourceKey<ConfiguredFeature<?, ?>> createKey(String name) {
        return ResourceKey.create(Registries.CONFIGURED_FEATURE, new ResourceLocation("enderite", name));
    }
}
