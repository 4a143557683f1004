/*
 * Defines the block loot tables for data generation through vanilla BlockLootSubProvider. generate
 * registers one table per mod block: self drops, an ore drop for the crystal cluster,
 * silk-touch-only drops for the buds, and silk-touch dispatch tables for the two ores.
 * getKnownBlocks supplies every block in ModBlocks.BLOCKS, which the base class checks against the
 * registered tables.
 */
package com.evladex.enderite.neoforge.providers.data;

import com.evladex.enderite.core.init.ModBlocks;
import com.evladex.enderite.core.init.ModItems;
import com.evladex.registration.registries.SuppliedHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;

import org.jetbrains.annotations.NotNull;

public class ModBlockLootTableProvider extends BlockLootSubProvider {
    public ModBlockLootTableProvider(HolderLookup.Provider provider) {
        // The empty set means no items are treated as explosion resistant, and all feature flags
        // are enabled.
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), provider);
    }

    @Override
    protected void generate() {
        this.dropSelf(ModBlocks.RAW_ENDERITE_BLOCK.get());
        this.dropSelf(ModBlocks.ENDERITE_BLOCK.get());
        this.dropSelf(ModBlocks.END_RESPAWN_ANCHOR.get());
        this.dropSelf(ModBlocks.HARDENED_END_STONE.get());
        this.dropSelf(ModBlocks.ENDER_CRYSTAL_BLOCK.get());

        // createOreDrop gives the cluster itself with silk touch; otherwise it gives the shard
        // with fortune and explosion decay applied.
        this.add(ModBlocks.ENDER_CRYSTAL_CLUSTER.get(), block -> this.createOreDrop(block, ModItems.ENDER_CRYSTAL_SHARD.get()));

        // The buds drop themselves only with silk touch and drop nothing otherwise.
        this.dropWhenSilkTouch(ModBlocks.LARGE_ENDER_CRYSTAL_BUD.get());
        this.dropWhenSilkTouch(ModBlocks.MEDIUM_ENDER_CRYSTAL_BUD.get());
        this.dropWhenSilkTouch(ModBlocks.SMALL_ENDER_CRYSTAL_BUD.get());

        // Both ore variants share the helper below: the ore block with silk touch, or one raw
        // enderite with no fortune bonus.
        this.add(ModBlocks.ENDERITE_ORE.get(), block -> this.createNoApplyOreDrop(block, ModItems.RAW_ENDERITE.get()));
        this.add(ModBlocks.CRACKED_ENDERITE_ORE.get(), block -> this.createNoApplyOreDrop(block, ModItems.RAW_ENDERITE.get()));
    }

    @Override
    protected @NotNull Iterable<Block> getKnownBlocks() {
        List<Block> blocks = new ArrayList<>();
        // Calling get on each holder requires that the blocks are already registered when the loot
        // tables are generated.
        for (SuppliedHolder<Block> blockSupplier : ModBlocks.BLOCKS) {
            blocks.add(blockSupplier.get());
        }
        return blocks;
    }

    // Silk touch drops the block itself, otherwise a single item with no fortune bonus
    protected LootTable.Builder createNoApplyOreDrop(Block block, Item item) {
        return this.createSilkTouchDispatchTable(block, LootItem.lootTableItem(item));
    }
}
