/*
 * Builds the configured world-generation features for enderite ore, an ender crystal geode and
 * dragon fossils during registry bootstrap. bootstrap registers each one under a key from
 * createKey. The fossil feature resolves two processor lists from the context lookup, so those
 * lists must already be available there or getOrThrow fails. The keys are public so placed
 * features can look these features up by the same identifiers.
 */
package com.evladex.enderite.data.worldgen;

import com.evladex.enderite.core.init.ModBlocks;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Block;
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
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

public class ModConfiguredFeatures {

    /**
     * Public constants so that other bootstrap code, such as the placed features, resolves these
     * exact configured features.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> ENDERITE_ORE_SMALL = createKey("enderite_ore_small");
    public static final ResourceKey<ConfiguredFeature<?, ?>> ENDERITE_ORE_LARGE = createKey("enderite_ore_large");
    public static final ResourceKey<ConfiguredFeature<?, ?>> ENDER_CRYSTAL_GEODE = createKey("ender_crystal_geode");
    public static final ResourceKey<ConfiguredFeature<?, ?>> ENDERITE_FOSSIL = createKey("enderite_fossil");

    public static void bootstrap(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        // BlockMatchTest matches only the exact end stone block, so both ore variants replace end
        // stone and nothing else.
        RuleTest endStoneReplaceables = new BlockMatchTest(Blocks.END_STONE);

        // Processor lists are looked up here, not built; getOrThrow below fails if a key is absent
        // from this lookup.
        HolderGetter<StructureProcessorList> processorLists = context.lookup(Registries.PROCESSOR_LIST);

        // Base bone templates; each entry is paired by index with the entry at the same position
        // in the overlay list below, so both lists must keep the same length and order.
        List<Identifier> enderiteFossilBone = List.of(
                Identifier.fromNamespaceAndPath("enderite", "fossil/baby_dragon_fossil"),
                Identifier.fromNamespaceAndPath("enderite", "fossil/dragon_skull"),
                Identifier.fromNamespaceAndPath("enderite", "fossil/dragon_chest_fossil"),
                Identifier.fromNamespaceAndPath("enderite", "fossil/dragon_tail_fossil"),
                Identifier.fromNamespaceAndPath("enderite", "fossil/dragon_left_feet_fossil"),
                Identifier.fromNamespaceAndPath("enderite", "fossil/dragon_right_feet_fossil"),
                Identifier.fromNamespaceAndPath("enderite", "fossil/dragon_left_wing_fossil"),
                Identifier.fromNamespaceAndPath("enderite", "fossil/dragon_right_wing_fossil")
        );

        // Overlay templates laid over the bone template at the same index; the fossil feature
        // picks one index and uses it for both lists.
        List<Identifier> enderiteFossilEnderite = List.of(
                Identifier.fromNamespaceAndPath("enderite", "fossil/baby_dragon_fossil_enderite"),
                Identifier.fromNamespaceAndPath("enderite", "fossil/dragon_skull_enderite"),
                Identifier.fromNamespaceAndPath("enderite", "fossil/dragon_chest_fossil_enderite"),
                Identifier.fromNamespaceAndPath("enderite", "fossil/dragon_tail_fossil_enderite"),
                Identifier.fromNamespaceAndPath("enderite", "fossil/dragon_left_feet_fossil_enderite"),
                Identifier.fromNamespaceAndPath("enderite", "fossil/dragon_right_feet_fossil_enderite"),
                Identifier.fromNamespaceAndPath("enderite", "fossil/dragon_left_wing_fossil_enderite"),
                Identifier.fromNamespaceAndPath("enderite", "fossil/dragon_right_wing_fossil_enderite"));

        // Processor list for the bone templates; its rot processor keeps only part of each
        // template's blocks.
        Holder<StructureProcessorList> fossilRot = processorLists.getOrThrow(ModProcessorLists.ENDERITE_FOSSIL_ROT);

        // Small ore: veins of size 4, where each block that would touch air is dropped with
        // probability 0.8, so exposed ore is uncommon.
        FeatureUtils.register(context, ENDERITE_ORE_SMALL, Feature.SCATTERED_ORE,
                new OreConfiguration(endStoneReplaceables, ModBlocks.ENDERITE_ORE.get().defaultBlockState(), 4, 0.8F));

        // Large ore: size 8 with discard chance 1.0, so no ore block touching air is ever placed
        // and these veins show only where fully enclosed.
        FeatureUtils.register(context, ENDERITE_ORE_LARGE, Feature.SCATTERED_ORE,
                new OreConfiguration(endStoneReplaceables, ModBlocks.ENDERITE_ORE.get().defaultBlockState(), 8, 1.0F));

        // Geode shells from the inside out: air filling, ender crystal block as the inner layer
        // with budding ender crystal as its alternate, hardened end stone in the middle and end
        // stone outside. The four bud and cluster states are what grows inside. GeodeLayerSettings
        // sets the distance thresholds for those layers (1.7, 2.2, 3.2, 4.2), and cracks form with
        // chance 0.95. An inner-layer block becomes budding with chance 0.083. Because growths
        // require the alternate block, buds appear only on budding blocks, with chance 0.35 each.
        // The trailing numbers set wall distance, point counts and offsets, noise, and the
        // tolerated invalid-block count.
        FeatureUtils.register(context, ENDER_CRYSTAL_GEODE, Feature.GEODE,
                new GeodeConfiguration(
                        new GeodeBlockSettings(
                                BlockStateProvider.simple(Blocks.AIR),
                                BlockStateProvider.simple(ModBlocks.ENDER_CRYSTAL_BLOCK.get()),
                                BlockStateProvider.simple(ModBlocks.BUDDING_ENDER_CRYSTAL.get()),
                                BlockStateProvider.simple(ModBlocks.HARDENED_END_STONE.get()),
                                BlockStateProvider.simple(Blocks.END_STONE),
                                List.of(ModBlocks.SMALL_ENDER_CRYSTAL_BUD.get().defaultBlockState(),
                                        ModBlocks.MEDIUM_ENDER_CRYSTAL_BUD.get().defaultBlockState(),
                                        ModBlocks.LARGE_ENDER_CRYSTAL_BUD.get().defaultBlockState(),
                                        ModBlocks.ENDER_CRYSTAL_CLUSTER.get().defaultBlockState()),
                                BlockTags.FEATURES_CANNOT_REPLACE,
                                BlockTags.GEODE_INVALID_BLOCKS),

                        new GeodeLayerSettings(1.7, 2.2, 3.2, 4.2),
                        new GeodeCrackSettings(0.95, 2.0, 2),
                        0.35,
                        0.083,
                        true,
                        UniformInt.of(4, 6),
                        UniformInt.of(3, 4),
                        UniformInt.of(1, 2),
                        -16,
                        16,
                        0.05, 1));

        // Bone templates use the 0.9-integrity processor list and overlays use the 0.1-integrity
        // one, so most bone blocks appear while only scattered overlay blocks do. The final 4 is
        // the most empty corners the fossil may have before it is not placed.
        FeatureUtils.register(context, ENDERITE_FOSSIL, Feature.FOSSIL,
                new FossilFeatureConfiguration(
                        enderiteFossilBone,
                        enderiteFossilEnderite,
                        fossilRot,
                        processorLists.getOrThrow(ModProcessorLists.ENDERITE_FOSSIL),
                        4));
    }

    /**
     * Every configured feature key uses the "enderite" namespace with the name as its path; for
     * example "enderite_fossil" becomes enderite:enderite_fossil in the configured feature
     * registry.
     */
    private static ResourceKey<ConfiguredFeature<?, ?>> createKey(String name) {
        return ResourceKey.create(Registries.CONFIGURED_FEATURE, Identifier.fromNamespaceAndPath("enderite", name));
    }
}
