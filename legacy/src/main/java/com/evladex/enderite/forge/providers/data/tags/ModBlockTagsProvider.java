/*
 * Generates the mod's block tag files under the "enderite" namespace, declaring in one override
 * which blocks and nested tags each tag holds. Mod tags such as END_STONES and
 * ENDER_CRYSTAL_BLOCKS are filled and then reused as nested entries in other tags, so a block
 * added to one of them reaches every tag that nests it. Tags from other namespaces are written
 * with replace(false), so their entries merge with other packs' copies of the same tag instead of
 * overwriting them.
 */
package com.evladex.enderite.forge.providers.data.tags;

import com.evladex.enderite.core.init.ModBlocks;
import com.evladex.enderite.core.util.tags.ModBlockTags;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;

/**
 * Block Tags Data Provider
 */
public class ModBlockTagsProvider extends BlockTagsProvider {

    /**
     * The existing-file helper may be null, and the fixed "enderite" string given to the
     * superclass is the namespace of the generated tags.
     */
    public ModBlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, registries, "enderite", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.@NotNull Provider provider) {
        // This tag nests the common END_STONES tag, which itself gets HARDENED_END_STONE further
        // down, so hardened end stone reaches this tag both directly and through that nesting.
        m_206424_(ModBlockTags.END_STONES)
                .m_255245_(Blocks.f_50259_)
                .m_255245_(Blocks.f_50648_)
                .m_255245_(Blocks.f_50634_)
                .m_255245_(Blocks.f_50614_)
                .m_255245_(Blocks.f_50443_)
                .m_255245_(ModBlocks.HARDENED_END_STONE.get())
                .m_206428_(Tags.Blocks.END_STONES);

        // Holds no blocks of its own and nests END_STONES instead, so any block added there, or to
        // the common tag nested in it, lands here too.
        m_206424_(ModBlockTags.ENDERITE_BOOTS_WALK_FASTER_ON_BLOCKS)
                .m_206428_(ModBlockTags.END_STONES);

        // Nothing is chained onto this call, so this provider gives the tag no entries.
        m_206424_(ModBlockTags.NEEDS_ENDERITE_TOOL);

        // The six crystal blocks are grouped once here so that NEEDS_NETHERITE_TOOL below can take
        // them all by nesting this tag.
        m_206424_(ModBlockTags.ENDER_CRYSTAL_BLOCKS)
                .m_255245_(ModBlocks.BUDDING_ENDER_CRYSTAL.get())
                .m_255245_(ModBlocks.ENDER_CRYSTAL_BLOCK.get())
                .m_255245_(ModBlocks.ENDER_CRYSTAL_CLUSTER.get())
                .m_255245_(ModBlocks.LARGE_ENDER_CRYSTAL_BUD.get())
                .m_255245_(ModBlocks.MEDIUM_ENDER_CRYSTAL_BUD.get())
                .m_255245_(ModBlocks.SMALL_ENDER_CRYSTAL_BUD.get());

        // tags to categorize blocks that require special tools.
        m_206424_(Tags.Blocks.NEEDS_NETHERITE_TOOL)
                .replace(false)
                .m_206428_(ModBlockTags.ENDER_CRYSTAL_BLOCKS)
                .m_255245_(ModBlocks.ENDERITE_ORE.get())
                .m_255245_(ModBlocks.RAW_ENDERITE_BLOCK.get())
                .m_255245_(ModBlocks.ENDERITE_BLOCK.get())
                .m_255245_(ModBlocks.END_RESPAWN_ANCHOR.get());

        m_206424_(Tags.Blocks.END_STONES)
                .replace(false)
                .m_255245_(ModBlocks.HARDENED_END_STONE.get());

        m_206424_(Tags.Blocks.ORES)
                .replace(false)
                .m_255245_(ModBlocks.ENDERITE_ORE.get());

        m_206424_(ModBlockTags.ENDERITE)
                .replace(false)
                .m_255245_(ModBlocks.ENDERITE_ORE.get());

        // This call, like the others here with only replace(false) chained, adds no entries to its
        // tag.
        m_206424_(BlockTags.f_144280_)
                .replace(false);

        m_206424_(BlockTags.f_144281_)
                .replace(false);

        // The crystal blocks are listed one by one rather than by nesting ENDER_CRYSTAL_BLOCKS, so
        // a new crystal block must be added both here and in that tag.
        m_206424_(BlockTags.f_144282_)
                .replace(false)
                .m_255245_(ModBlocks.END_RESPAWN_ANCHOR.get())
                .m_255245_(ModBlocks.BUDDING_ENDER_CRYSTAL.get())
                .m_255245_(ModBlocks.ENDER_CRYSTAL_BLOCK.get())
                .m_255245_(ModBlocks.ENDERITE_BLOCK.get())
                .m_255245_(ModBlocks.ENDERITE_ORE.get())
                .m_255245_(ModBlocks.HARDENED_END_STONE.get())
                .m_255245_(ModBlocks.ENDER_CRYSTAL_CLUSTER.get())
                .m_255245_(ModBlocks.LARGE_ENDER_CRYSTAL_BUD.get())
                .m_255245_(ModBlocks.MEDIUM_ENDER_CRYSTAL_BUD.get())
                .m_255245_(ModBlocks.SMALL_ENDER_CRYSTAL_BUD.get())
                .m_255245_(ModBlocks.RAW_ENDERITE_BLOCK.get());

        m_206424_(BlockTags.f_144283_)
                .replace(false);

        m_206424_(BlockTags.f_13079_)
                .replace(false)
                .m_255245_(ModBlocks.ENDERITE_BLOCK.get());

        // The same four single blocks as in NEEDS_NETHERITE_TOOL, without the nested crystal tag.
        m_206424_(BlockTags.f_13069_)
                .replace(false)
                .m_255245_(ModBlocks.ENDERITE_ORE.get())
                .m_255245_(ModBlocks.RAW_ENDERITE_BLOCK.get())
                .m_255245_(ModBlocks.ENDERITE_BLOCK.get())
                .m_255245_(ModBlocks.END_RESPAWN_ANCHOR.get());

        m_206424_(BlockTags.f_144284_)
                .replace(false)
                .m_255245_(ModBlocks.HARDENED_END_STONE.get());

        m_206424_(BlockTags.f_144285_)
                .replace(false);

        m_206424_(BlockTags.f_144286_)
                .replace(false);
    }
}
