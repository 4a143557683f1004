/*
 * Defines the two structure processor lists that the enderite fossil configured feature looks up
 * by key. bootstrap registers both through register, which wraps each processor list in a
 * StructureProcessorList under its key.
 */
package com.evladex.enderite.data.worldgen;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockRotProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.ProtectedBlockProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

public class ModProcessorLists {

    public static final ResourceKey<StructureProcessorList> ENDERITE_FOSSIL_ROT = createKey("enderite_fossil_rot");
    public static final ResourceKey<StructureProcessorList> ENDERITE_FOSSIL = createKey("enderite_fossil");

    public static void bootstrap(BootstrapContext<StructureProcessorList> context) {
        // Integrity 0.9 keeps each template block with 90% chance, and the protected-block
        // processor stops the template from overwriting blocks tagged FEATURES_CANNOT_REPLACE.
        register(context, ENDERITE_FOSSIL_ROT, ImmutableList.of(
                new BlockRotProcessor(0.9F),
                new ProtectedBlockProcessor(BlockTags.FEATURES_CANNOT_REPLACE)));

        // Integrity 0.1 keeps only about one block in ten, so the enderite overlay appears
        // sparsely over the bone.
        register(context, ENDERITE_FOSSIL, ImmutableList.of(
                new BlockRotProcessor(0.1F),
                new ProtectedBlockProcessor(BlockTags.FEATURES_CANNOT_REPLACE)));
    }

    private static void register(BootstrapContext<StructureProcessorList> context,
                                 ResourceKey<StructureProcessorList> key,
                                 List<StructureProcessor> list) {
        context.register(key, new StructureProcessorList(list));
    }

    /**
     * Same namespace pattern as the other worldgen keys, but in the processor list registry.
     */
    private static ResourceKey<StructureProcessorList> createKey(String name) {
        return ResourceKey.create(Registries.PROCESSOR_LIST, Identifier.fromNamespaceAndPath("enderite", name));
    }
}
