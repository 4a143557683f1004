/*
 * Generates the enderite mod's block tag files during data generation: addTags fills one builder
 * per tag key, and the NeoForge base provider writes each builder as JSON under the enderite
 * namespace once the registry lookup future completes. Mod blocks are added through their registry
 * keys and vanilla blocks through their built-in registry holders. Several tags pull in other tags
 * by reference rather than copying their members, so those members are resolved when tags load.
 */
package com.evladex.enderite.neoforge.providers.data.tags;

import com.evladex.enderite.core.init.ModBlocks;
import com.evladex.enderite.core.tags.ModBlockTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;

import org.jetbrains.annotations.NotNull;

public class ModBlockTagsProvider extends BlockTagsProvider {

    /**
     * The namespace string decides which data folder the tag files land in. The base provider
     * resolves the registry lookup future before it calls addTags.
     */
    public ModBlockTagsProvider(
            PackOutput output,
            CompletableFuture<HolderLookup.Provider> registries
    ) {
        super(output, registries, "enderite");
    }

    @Override
    protected void addTags(HolderLookup.@NotNull Provider provider) {
        // replace(false) writes a merging tag file, so this entry joins the platform's shared
        // budding-blocks tag instead of wiping entries that other packs put there.
        tag(Tags.Blocks.BUDDING_BLOCKS)
                .replace(false)
                .add(
                        ModBlocks.BUDDING_ENDER_CRYSTAL.getResourceKey()
                );

        tag(Tags.Blocks.CLUSTERS)
                .replace(false)
                .add(
                        ModBlocks.ENDER_CRYSTAL_CLUSTER.getResourceKey()
                );

        tag(Tags.Blocks.BUDS)
                .replace(false)
                .add(ModBlocks.LARGE_ENDER_CRYSTAL_BUD.getResourceKey())
                .add(ModBlocks.MEDIUM_ENDER_CRYSTAL_BUD.getResourceKey())
                .add(ModBlocks.SMALL_ENDER_CRYSTAL_BUD.getResourceKey());

        // Vanilla end-stone blocks have no mod holder, so their keys come from
        // builtInRegistryHolder(). Hardened end stone is listed beside them, so anything that
        // reads this tag also covers it, including the boots tag below.
        tag(Tags.Blocks.END_STONES)
                .replace(false)
                .add(Blocks.END_STONE.builtInRegistryHolder().key())
                .add(Blocks.END_STONE_BRICK_SLAB.builtInRegistryHolder().key())
                .add(Blocks.END_STONE_BRICK_STAIRS.builtInRegistryHolder().key())
                .add(Blocks.END_STONE_BRICK_WALL.builtInRegistryHolder().key())
                .add(Blocks.END_STONE_BRICKS.builtInRegistryHolder().key())
                .add(ModBlocks.HARDENED_END_STONE.getResourceKey());

        tag(Tags.Blocks.ORES)
                .replace(false)
                .add(ModBlocks.ENDERITE_ORE.getResourceKey());

        tag(ModBlockTags.ENDERITE)
                .replace(false)
                .add(ModBlocks.ENDERITE_ORE.getResourceKey())
                .add(ModBlocks.CRACKED_ENDERITE_ORE.getResourceKey());

        // Refers to END_STONES as a tag rather than listing its blocks. The boots tag therefore
        // follows whatever that tag holds after all packs load, including entries other mods add
        // to it.
        tag(ModBlockTags.ENDERITE_BOOTS_WALK_FASTER_ON_BLOCKS)
                .addTag(Tags.Blocks.END_STONES);

        // Calling tag() with no entries still registers a builder. An empty tag file is written,
        // so code or other tags that reference this key find it defined.
        tag(ModBlockTags.INCORRECT_FOR_ENDERITE_TOOL);

        // Also left empty on purpose, for the same reason: the tag file exists with no members.
        tag(ModBlockTags.NEEDS_ENDERITE_TOOL);

        // This mod-owned tag gathers the six crystal blocks, so the netherite-tool tag below can
        // include all of them through one reference.
        tag(ModBlockTags.ENDER_CRYSTAL_BLOCKS)
                .add(ModBlocks.BUDDING_ENDER_CRYSTAL.getResourceKey())
                .add(ModBlocks.ENDER_CRYSTAL_BLOCK.getResourceKey())
                .add(ModBlocks.ENDER_CRYSTAL_CLUSTER.getResourceKey())
                .add(ModBlocks.LARGE_ENDER_CRYSTAL_BUD.getResourceKey())
                .add(ModBlocks.MEDIUM_ENDER_CRYSTAL_BUD.getResourceKey())
                .add(ModBlocks.SMALL_ENDER_CRYSTAL_BUD.getResourceKey());

        // addTag stores the crystal tag's key, not the builder above, so where the two sit within
        // addTags does not change the output.
        tag(Tags.Blocks.NEEDS_NETHERITE_TOOL)
                .replace(false)
                .addTag(ModBlockTags.ENDER_CRYSTAL_BLOCKS)
                .add(ModBlocks.ENDERITE_ORE.getResourceKey())
                .add(ModBlocks.CRACKED_ENDERITE_ORE.getResourceKey())
                .add(ModBlocks.RAW_ENDERITE_BLOCK.getResourceKey())
                .add(ModBlocks.ENDERITE_BLOCK.getResourceKey())
                .add(ModBlocks.END_RESPAWN_ANCHOR.getResourceKey());

        // These tool and tier tags get merging builders with nothing added, which still emits a
        // file for each. Only the pickaxe and diamond-tier tags receive blocks.
        tag(BlockTags.MINEABLE_WITH_AXE)
                .replace(false);

        tag(BlockTags.MINEABLE_WITH_HOE)
                .replace(false);

        // All twelve mod blocks named in this file are listed here, so each is mined with a
        // pickaxe. The tier tags then decide which pickaxe material is needed.
        tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .replace(false)
                .add(ModBlocks.ENDERITE_ORE.getResourceKey())
                .add(ModBlocks.CRACKED_ENDERITE_ORE.getResourceKey())
                .add(ModBlocks.RAW_ENDERITE_BLOCK.getResourceKey())
                .add(ModBlocks.ENDERITE_BLOCK.getResourceKey())
                .add(ModBlocks.END_RESPAWN_ANCHOR.getResourceKey())
                .add(ModBlocks.HARDENED_END_STONE.getResourceKey())
                .add(ModBlocks.ENDER_CRYSTAL_BLOCK.getResourceKey())
                .add(ModBlocks.BUDDING_ENDER_CRYSTAL.getResourceKey())
                .add(ModBlocks.ENDER_CRYSTAL_CLUSTER.getResourceKey())
                .add(ModBlocks.LARGE_ENDER_CRYSTAL_BUD.getResourceKey())
                .add(ModBlocks.MEDIUM_ENDER_CRYSTAL_BUD.getResourceKey())
                .add(ModBlocks.SMALL_ENDER_CRYSTAL_BUD.getResourceKey());

        tag(BlockTags.MINEABLE_WITH_SHOVEL)
                .replace(false);

        // Hardened end stone takes the diamond tier, while the ore, storage, anchor and crystal
        // blocks sit in the platform's netherite tier above.
        tag(BlockTags.NEEDS_DIAMOND_TOOL)
                .replace(false)
                .add(ModBlocks.HARDENED_END_STONE.getResourceKey());

        tag(BlockTags.NEEDS_IRON_TOOL)
                .replace(false);

        tag(BlockTags.NEEDS_STONE_TOOL)
                .replace(false);

        tag(BlockTags.BEACON_BASE_BLOCKS)
                .replace(false)
                .add(ModBlocks.ENDERITE_BLOCK.getResourceKey());

        // The same five ore, storage and anchor blocks from the netherite tier go here, so the
        // ender dragon does not destroy them.
        tag(BlockTags.DRAGON_IMMUNE)
                .replace(false)
                .add(ModBlocks.ENDERITE_ORE.getResourceKey())
                .add(ModBlocks.CRACKED_ENDERITE_ORE.getResourceKey())
                .add(ModBlocks.RAW_ENDERITE_BLOCK.getResourceKey())
                .add(ModBlocks.ENDERITE_BLOCK.getResourceKey())
                .add(ModBlocks.END_RESPAWN_ANCHOR.getResourceKey());

    }

}
