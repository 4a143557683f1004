/*
 * Declares every enderite block together with its block item, through a deferred register that
 * passes items to ModItems.ITEMS. Each entry pairs a block factory, given the key and fresh
 * properties, with an item factory that unwraps the block holder through block.get(). The ore and
 * metal blocks get fire-resistant items; the crystal blocks do not. Field order matters where one
 * entry references another's holder.
 */
package com.evladex.enderite.core.init;

import com.evladex.enderite.common.block.BuddingEnderCrystalBlock;
import com.evladex.enderite.common.block.EndRespawnAnchorBlock;
import com.evladex.enderite.common.block.EnderiteOre;
import com.evladex.enderite.configs.CommonConfig;
import com.evladex.registration.registries.DeferredRegister;
import com.evladex.registration.registries.SuppliedHolder;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.block.AmethystBlock;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

import org.jetbrains.annotations.NotNull;

public interface ModBlocks {
    
    /**
     * The items register is passed in so each block's item is registered alongside it.
     */
    DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("enderite", ModItems.ITEMS);
    
    SuppliedHolder<Block> ENDERITE_ORE = BLOCKS.registerBlockItem("enderite_ore", (key, properties) -> new EnderiteOre(properties), (block, key, properties) -> new BlockItem(block.get(), properties.rarity(Rarity.UNCOMMON).fireResistant()));
    /**
     * strength takes hardness, then explosion resistance: 35 to mine and 1200 against blasts.
     * requiresCorrectToolForDrops means it drops only when mined with the correct tool.
     */
    SuppliedHolder<Block> CRACKED_ENDERITE_ORE = BLOCKS.registerBlockItem("cracked_enderite_ore", (key, properties) -> new Block(properties.mapColor(MapColor.COLOR_CYAN).sound(SoundType.ANCIENT_DEBRIS).strength(35f, 1200f).requiresCorrectToolForDrops()),
            (block, key, properties) -> new BlockItem(block.get(), properties.rarity(Rarity.UNCOMMON).fireResistant()) {
                @Override
                public void appendHoverText(@NotNull ItemStack stack, @NotNull TooltipContext context, @NotNull TooltipDisplay tooltipDisplay, @NotNull Consumer<Component> tooltipAdder, @NotNull TooltipFlag flag) {
                    // When the config flag is off, a red line naming the config key is added
                    // before the default tooltip lines, so players see which setting enables the
                    // block.
                    if(!CommonConfig.CrackedEnderiteOre.getValue()) tooltipAdder.accept(Component.literal("For enabling, set " + CommonConfig.CrackedEnderiteOre.getKey() + " to true.").withStyle(ChatFormatting.RED));
                    super.appendHoverText(stack, context, tooltipDisplay, tooltipAdder, flag);
                }
            });
    SuppliedHolder<Block> RAW_ENDERITE_BLOCK = BLOCKS.registerBlockItem("raw_enderite_block", (key, properties) -> new Block(properties.mapColor(MapColor.COLOR_CYAN).strength(40f, 1200f).requiresCorrectToolForDrops()), (block, key, properties) -> new BlockItem(block.get(), properties.rarity(Rarity.UNCOMMON).fireResistant()));
    SuppliedHolder<Block> ENDERITE_BLOCK = BLOCKS.registerBlockItem("enderite_block", (key, properties) -> new Block(properties.mapColor(MapColor.COLOR_CYAN).sound(SoundType.NETHERITE_BLOCK).strength(55f, 1200f).requiresCorrectToolForDrops()), (block, key, properties) -> new BlockItem(block.get(), properties.rarity(Rarity.EPIC).fireResistant()));
    /**
     * The light level is recomputed per block state through the anchor's scaling helper, with 15
     * as its upper argument, so brightness varies with the state.
     */
    SuppliedHolder<Block> END_RESPAWN_ANCHOR = BLOCKS.registerBlockItem("end_respawn_anchor", (key, properties) -> new EndRespawnAnchorBlock(properties.mapColor(MapColor.COLOR_CYAN).sound(SoundType.NETHERITE_BLOCK).strength(60f, 1200f).requiresCorrectToolForDrops().lightLevel(state -> EndRespawnAnchorBlock.getScaledChargeLevel(state, 15))), (block, key, properties) -> new BlockItem(block.get(), properties.rarity(Rarity.EPIC).fireResistant()));
    /**
     * Passes end stone as an extra supplier ahead of the two factories. It sets no map color or
     * sound and uses a much lower strength, 10 and 30.
     */
    SuppliedHolder<Block> HARDENED_END_STONE = BLOCKS.registerBlockItem("hardened_end_stone", () -> Blocks.END_STONE, (key, properties) -> new Block(properties.strength(10f, 30f).requiresCorrectToolForDrops()), (block, key, properties) -> new BlockItem(block.get(), properties.rarity(Rarity.UNCOMMON)));
    SuppliedHolder<Block> ENDER_CRYSTAL_BLOCK = BLOCKS.registerBlockItem("ender_crystal_block", (key, properties) -> new AmethystBlock(properties.mapColor(MapColor.COLOR_CYAN).sound(SoundType.AMETHYST).strength(20, 12).requiresCorrectToolForDrops()), (block, key, properties) -> new BlockItem(block.get(), properties.rarity(Rarity.UNCOMMON)));
    /**
     * Receives random ticks, which are handled in its own class. It has no loot table, so breaking
     * it drops nothing, and a piston push destroys it instead of moving it.
     */
    SuppliedHolder<Block> BUDDING_ENDER_CRYSTAL = BLOCKS.registerBlockItem("budding_ender_crystal", (key, properties) -> new BuddingEnderCrystalBlock(properties.mapColor(MapColor.COLOR_CYAN).sound(SoundType.AMETHYST).randomTicks().strength(25, 15).noLootTable().pushReaction(PushReaction.DESTROY)), (block, key, properties) -> new BlockItem(block.get(), properties.rarity(Rarity.UNCOMMON)));
    /**
     * The two floats are the cluster's height and side inset for its shape. forceSolidOn and
     * noOcclusion keep it counted as solid without hiding neighboring faces, and it emits light
     * level 6.
     */
    SuppliedHolder<Block> ENDER_CRYSTAL_CLUSTER = BLOCKS.registerBlockItem("ender_crystal_cluster", (key, properties) -> new AmethystClusterBlock(7.0F, 10.0F, properties.mapColor(MapColor.COLOR_CYAN).forceSolidOn().noOcclusion().sound(SoundType.AMETHYST_CLUSTER).strength(15, 12).lightLevel(state -> 6).pushReaction(PushReaction.DESTROY)), (block, key, properties) -> new BlockItem(block.get(), properties.rarity(Rarity.UNCOMMON)));
    /**
     * ENDER_CRYSTAL_CLUSTER::get evaluates the cluster field right here. The cluster must stay
     * declared above the buds, or this line throws a NullPointerException during class
     * initialization. Bud heights and light drop from large (5 and 4) down to small (3 and 1).
     */
    SuppliedHolder<Block> LARGE_ENDER_CRYSTAL_BUD = BLOCKS.registerBlockItem("large_ender_crystal_bud", ENDER_CRYSTAL_CLUSTER::get, (key, properties) -> new AmethystClusterBlock(5.0F, 10.0F, properties.sound(SoundType.LARGE_AMETHYST_BUD).lightLevel(state -> 4)), (block, key, properties) -> new BlockItem(block.get(), properties.rarity(Rarity.UNCOMMON)));
    SuppliedHolder<Block> MEDIUM_ENDER_CRYSTAL_BUD = BLOCKS.registerBlockItem("medium_ender_crystal_bud", ENDER_CRYSTAL_CLUSTER::get, (key, properties) -> new AmethystClusterBlock(4.0F, 10.0F, properties.sound(SoundType.MEDIUM_AMETHYST_BUD).lightLevel(state -> 2)), (block, key, properties) -> new BlockItem(block.get(), properties.rarity(Rarity.UNCOMMON)));
    /**
     * The small bud also uses a smaller inset, 8 instead of 10.
     */
    SuppliedHolder<Block> SMALL_ENDER_CRYSTAL_BUD = BLOCKS.registerBlockItem("small_ender_crystal_bud", ENDER_CRYSTAL_CLUSTER::get, (key, properties) -> new AmethystClusterBlock(3.0F, 8.0F, properties.sound(SoundType.SMALL_AMETHYST_BUD).lightLevel(state -> 1)), (block, key, properties) -> new BlockItem(block.get(), properties.rarity(Rarity.UNCOMMON)));
    
}
