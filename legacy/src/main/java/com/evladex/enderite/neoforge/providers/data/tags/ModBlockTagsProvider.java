/*
 * Generates block tag data through the NeoForge block-tags provider, which waits for the registry
 * lookup, calls addTags and writes each declared tag as a data file. Mod blocks come from
 * ModBlocks suppliers and go into common and vanilla tags for crystal growth, end stone, ores,
 * mining tool, tool tier, beacon bases and dragon immunity. Several enderite tags are also defined
 * for the mod's own checks. Some tags list other tags rather than blocks, so their contents follow
 * whatever those tags hold when the data is loaded.
 */
package com.evladex.enderite.neoforge.providers.data.tags;

import com.evladex.enderite.core.init.ModBlocks;
import com.evladex.enderite.core.tags.ModBlockTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;

import org.jetbrains.annotations.NotNull;

public class ModBlockTagsProvider extends BlockTagsProvider {

    /**
     * Fixes the namespace to "enderite" for the base provider; the lookup future is resolved
     * before addTags runs and handed to it.
     */
    public ModBlockTagsProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> holderLookupProvider) {
        super(packOutput, holderLookupProvider, "enderite");
    }

    @Override
    protected void addTags(HolderLookup.@NotNull Provider holderLookupProvider) {
        // Each replace(false) keeps the tag additive, so these entries merge with what vanilla and
        // other packs put in the same tag instead of overwriting it.
        this.tag(Tags.Blocks.BUDDING_BLOCKS).replace(false).add(ModBlocks.BUDDING_ENDER_CRYSTAL.get());
        this.tag(Tags.Blocks.CLUSTERS).replace(false).add(ModBlocks.ENDER_CRYSTAL_CLUSTER.get());
        this.tag(Tags.Blocks.BUDS).replace(false)
                .add(ModBlocks.LARGE_ENDER_CRYSTAL_BUD.get())
                .add(ModBlocks.MEDIUM_ENDER_CRYSTAL_BUD.get())
                .add(ModBlocks.SMALL_ENDER_CRYSTAL_BUD.get());

        // Vanilla end stone blocks sit alongside hardened end stone, so tags built from
        // END_STONES, such as the boots tag below, cover both.
        this.tag(Tags.Blocks.END_STONES).replace(false)
                .add(Blocks.END_STONE)
                .add(Blocks.END_STONE_BRICK_SLAB)
                .add(Blocks.END_STONE_BRICK_STAIRS)
                .add(Blocks.END_STONE_BRICK_WALL)
                .add(Blocks.END_STONE_BRICKS)
                .add(ModBlocks.HARDENED_END_STONE.get());

        this.tag(Tags.Blocks.ORES).replace(false).add(ModBlocks.ENDERITE_ORE.get());
        this.tag(ModBlockTags.ENDERITE).replace(false).add(ModBlocks.ENDERITE_ORE.get()).add(ModBlocks.CRACKED_ENDERITE_ORE.get());
        // Refers to END_STONES as a whole, so the six blocks listed above count here, and so does
        // anything another pack adds to END_STONES.
        this.tag(ModBlockTags.ENDERITE_BOOTS_WALK_FASTER_ON_BLOCKS).addTag(Tags.Blocks.END_STONES);
        // This tag and the next get no entries, but calling tag() still writes an empty tag file,
        // so both tags exist for code that checks them.
        this.tag(ModBlockTags.INCORRECT_FOR_ENDERITE_TOOL);
        this.tag(ModBlockTags.NEEDS_ENDERITE_TOOL);
        this.tag(ModBlockTags.ENDER_CRYSTAL_BLOCKS)
                .add(ModBlocks.BUDDING_ENDER_CRYSTAL.get())
                .add(ModBlocks.ENDER_CRYSTAL_BLOCK.get())
                .add(ModBlocks.ENDER_CRYSTAL_CLUSTER.get())
                .add(ModBlocks.LARGE_ENDER_CRYSTAL_BUD.get())
                .add(ModBlocks.MEDIUM_ENDER_CRYSTAL_BUD.get())
                .add(ModBlocks.SMALL_ENDER_CRYSTAL_BUD.get());

        // Pulling in ENDER_CRYSTAL_BLOCKS through addTag gives all six crystal blocks the
        // netherite tier without listing them again; the ore, cracked ore, raw block, enderite
        // block and anchor are added directly.
        this.tag(Tags.Blocks.NEEDS_NETHERITE_TOOL).replace(false)
                .addTag(ModBlockTags.ENDER_CRYSTAL_BLOCKS)
                .add(ModBlocks.ENDERITE_ORE.get())
                .add(ModBlocks.CRACKED_ENDERITE_ORE.get())
                .add(ModBlocks.RAW_ENDERITE_BLOCK.get())
                .add(ModBlocks.ENDERITE_BLOCK.get())
                .add(ModBlocks.END_RESPAWN_ANCHOR.get());

        // The axe, hoe and shovel tags here, and the iron and stone tiers below, are opened with
        // no entries, so they add nothing to those tags.
        this.tag(BlockTags.MINEABLE_WITH_AXE).replace(false);
        this.tag(BlockTags.MINEABLE_WITH_HOE).replace(false);
        // Every mod block named in this file is pickaxe-mineable; the crystal blocks are listed
        // one by one here rather than through ENDER_CRYSTAL_BLOCKS.
        this.tag(BlockTags.MINEABLE_WITH_PICKAXE).replace(false)
                .add(ModBlocks.ENDERITE_ORE.get())
                .add(ModBlocks.CRACKED_ENDERITE_ORE.get())
                .add(ModBlocks.RAW_ENDERITE_BLOCK.get())
                .add(ModBlocks.ENDERITE_BLOCK.get())
                .add(ModBlocks.END_RESPAWN_ANCHOR.get())
                .add(ModBlocks.HARDENED_END_STONE.get())
                .add(ModBlocks.ENDER_CRYSTAL_BLOCK.get())
                .add(ModBlocks.BUDDING_ENDER_CRYSTAL.get())
                .add(ModBlocks.ENDER_CRYSTAL_CLUSTER.get())
                .add(ModBlocks.LARGE_ENDER_CRYSTAL_BUD.get())
                .add(ModBlocks.MEDIUM_ENDER_CRYSTAL_BUD.get())
                .add(ModBlocks.SMALL_ENDER_CRYSTAL_BUD.get());
        this.tag(BlockTags.MINEABLE_WITH_SHOVEL).replace(false);
        // Hardened end stone sits at diamond tier, one step below the netherite tier given to the
        // enderite and crystal blocks.
        this.tag(BlockTags.NEEDS_DIAMOND_TOOL).replace(false).add(ModBlocks.HARDENED_END_STONE.get());
        this.tag(BlockTags.NEEDS_IRON_TOOL).replace(false);
        this.tag(BlockTags.NEEDS_STONE_TOOL).replace(false);

        this.tag(BlockTags.BEACON_BASE_BLOCKS).replace(false).add(ModBlocks.ENDERITE_BLOCK.get());
        // The same five blocks as the direct netherite-tier list above, so the ender dragon cannot
        // destroy them.
        this.tag(BlockTags.DRAGON_IMMUNE).replace(false)
                .add(ModBlocks.ENDERITE_ORE.get())
                .add(ModBlocks.CRACKED_ENDERITE_ORE.get())
                .add(ModBlocks.RAW_ENDERITE_BLOCK.get())
                .add(ModBlocks.ENDERITE_BLOCK.get())
                .add(ModBlocks.END_RESPAWN_ANCHOR.get());
    }

}
