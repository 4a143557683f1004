/*
 * Registers two structure processor lists that the fossil configured feature reads by key. Each
 * list removes a share of template blocks at random and stops the template from overwriting blocks
 * tagged as not replaceable by features. The lists must be registered where
 * ModConfiguredFeatures.bootstrap can resolve them, or its getOrThrow calls fail.
 */
package com.evladex.enderite.forge.providers.data.worldgen;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockRotProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.ProtectedBlockProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

public class ModProcessorLists {
    public static final ResourceKey<StructureProcessorList> ENDERITE_FOSSIL_ROT = createKey("enderite_fossil_rot");
    public static final ResourceKey<StructureProcessorList> ENDERITE_FOSSIL = createKey("enderite_fossil");

    public static void bootstrap(BootstapContext<StructureProcessorList> context) {
        // With integrity 0.9, about 90% of the bone blocks survive. The protected processor then
        // keeps blocks in the cannot-replace tag from being overwritten.
        register(context, ENDERITE_FOSSIL_ROT, ImmutableList.of(
                new BlockRotProcessor(0.9F),
                new ProtectedBlockProcessor(BlockTags.FEATURES_CANNOT_REPLACE)));

        // With integrity 0.1, only about one in ten overlay blocks survives, leaving sparse
        // enderite inside the fossil.
        register(context, ENDERITE_FOSSIL, ImmutableList.of(
                new BlockRotProcessor(0.1F),
                new ProtectedBlockProcessor(BlockTags.FEATURES_CANNOT_REPLACE)));
    }

    /**
     * Wraps the processor list and stores it under the key. The list order matters, because the
     * rot processor runs before the protection check.
     */
    private static void register(BootstapContext<StructureProcessorList> context, ResourceKey<StructureProcessorList> key, List<StructureProcessor> sprocList) {
        context.register(key, new StructureProcessorList(sprocList));
    }

    private static ResourceKey<StructureProcessorList> createKey(String name) {
        return ResourceKey.create(Registries.PROCESSOR_LIST, new ResourceLocation("enderite", name));
    }
}
