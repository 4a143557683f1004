/*
 * Generates item tag data through the NeoForge item-tags provider, which calls addTags with the
 * resolved registry lookup and writes each tag as a data file. Enderite armor, tools, ingot and
 * crystal items go into vanilla slot, tool-type, beacon and trim tags and into common tags. The
 * mod's own tags are filled for repair materials, respawn fuel and grouping. Block-based entries
 * use each block's item form through asItem(). Grouping tags nest: ENDERITE_ITEMS takes in
 * ENDERITE_ARMOR and ENDERITE_TOOLS by reference, and TRIMMABLE_ARMOR takes in ENDERITE_ARMOR, so
 * a piece added to ENDERITE_ARMOR reaches both.
 */
package com.evladex.enderite.neoforge.providers.data.tags;

import com.evladex.enderite.core.init.ModBlocks;
import com.evladex.enderite.core.init.ModItems;
import com.evladex.enderite.core.tags.ModItemTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.ItemTagsProvider;

import org.jetbrains.annotations.NotNull;

public class ModItemTagsProvider extends ItemTagsProvider {

    /**
     * Passes the same "enderite" namespace to the base provider as the other tag providers here
     * do.
     */
    public ModItemTagsProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(packOutput, lookupProvider, "enderite");
    }

    @Override
    protected void addTags(HolderLookup.@NotNull Provider provider) {
        this.tag(ItemTags.HEAD_ARMOR).replace(false).add(ModItems.ENDERITE_HELMET.get());
        // The elytra chestplate also counts as chest armor, so it shares the chestplate's slot tag
        // as well as being in ModItemTags.ELYTRAS below.
        this.tag(ItemTags.CHEST_ARMOR).replace(false).add(ModItems.ENDERITE_CHESTPLATE.get()).add(ModItems.ENDERITE_ELYTRA_CHESTPLATE.get());
        this.tag(ItemTags.LEG_ARMOR).replace(false).add(ModItems.ENDERITE_LEGGINGS.get());
        this.tag(ItemTags.FOOT_ARMOR).replace(false).add(ModItems.ENDERITE_BOOTS.get());

        this.tag(ItemTags.SPEARS).replace(false).add(ModItems.ENDERITE_SPEAR.get());
        this.tag(ItemTags.SWORDS).replace(false).add(ModItems.ENDERITE_SWORD.get());
        this.tag(ItemTags.PICKAXES).replace(false).add(ModItems.ENDERITE_PICKAXE.get());
        this.tag(ItemTags.AXES).replace(false).add(ModItems.ENDERITE_AXE.get());
        this.tag(ItemTags.SHOVELS).replace(false).add(ModItems.ENDERITE_SHOVEL.get());
        this.tag(ItemTags.HOES).replace(false).add(ModItems.ENDERITE_HOE.get());

        this.tag(ItemTags.BEACON_PAYMENT_ITEMS).replace(false).add(ModItems.ENDERITE_INGOT.get());
        // Only the pickaxe joins CLUSTER_MAX_HARVESTABLES, the vanilla tag for tools that get the
        // full drop from a crystal cluster.
        this.tag(ItemTags.CLUSTER_MAX_HARVESTABLES).replace(false).add(ModItems.ENDERITE_PICKAXE.get());
        this.tag(ItemTags.TRIM_MATERIALS).replace(false).add(ModItems.ENDERITE_INGOT.get());
        // ENDERITE_ARMOR is referenced before it is filled further down; tags are linked by id
        // when loaded, so the order of calls in addTags does not matter.
        this.tag(ItemTags.TRIMMABLE_ARMOR).replace(false).addTag(ModItemTags.ENDERITE_ARMOR);

        // ELYTRAS and TRIDENTS are mod tags, one holding the enderite elytra chestplate and the
        // other the vanilla trident.
        this.tag(ModItemTags.ELYTRAS).add(ModItems.ENDERITE_ELYTRA_CHESTPLATE.get());
        this.tag(ModItemTags.TRIDENTS).add(Items.TRIDENT);

        // Each of these two tags holds exactly one item.
        this.tag(ModItemTags.ENDERITE_INGOT).add(ModItems.ENDERITE_INGOT.get());
        this.tag(ModItemTags.ENDERITE_UPGRADE_SMITHING_TEMPLATE).add(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get());

        // Horse and nautilus armor go into the NeoForge common armor tags, not the vanilla slot
        // tags above.
        this.tag(Tags.Items.ARMORS_NAUTILUS).add(ModItems.ENDERITE_NAUTILUS_ARMOR.get());
        this.tag(Tags.Items.ARMORS_HORSE).add(ModItems.ENDERITE_HORSE_ARMOR.get());

        // Custom tags
        this.tag(ModItemTags.ENDERITE_ELYTRA_CHESTPLATE_REPAIR_ITEM).add(ModItems.ENDERITE_INGOT.get());
        // The ingot is the shared material for elytra repair, armor repair and tool material, and
        // ender pearls are the anchor's respawn fuel.
        this.tag(ModItemTags.END_RESPAWN_ANCHOR_RESPAWN_FUEL).add(Items.ENDER_PEARL);
        this.tag(ModItemTags.REPAIRS_ENDERITE_ARMOR).add(ModItems.ENDERITE_INGOT.get());
        this.tag(ModItemTags.ENDERITE_TOOL_MATERIALS).add(ModItems.ENDERITE_INGOT.get());
        // Holds the shard plus the item form of all six crystal blocks, the same blocks the block
        // provider groups in ENDER_CRYSTAL_BLOCKS.
        this.tag(ModItemTags.ENDER_CRYSTAL_ITEMS)
                .add(ModItems.ENDER_CRYSTAL_SHARD.get())
                .add(ModBlocks.ENDER_CRYSTAL_BLOCK.get().asItem())
                .add(ModBlocks.BUDDING_ENDER_CRYSTAL.get().asItem())
                .add(ModBlocks.ENDER_CRYSTAL_CLUSTER.get().asItem())
                .add(ModBlocks.LARGE_ENDER_CRYSTAL_BUD.get().asItem())
                .add(ModBlocks.MEDIUM_ENDER_CRYSTAL_BUD.get().asItem())
                .add(ModBlocks.SMALL_ENDER_CRYSTAL_BUD.get().asItem());

        // The four regular pieces plus the elytra chestplate, so the elytra chestplate is also
        // trimmable through TRIMMABLE_ARMOR.
        this.tag(ModItemTags.ENDERITE_ARMOR)
                .add(ModItems.ENDERITE_HELMET.get())
                .add(ModItems.ENDERITE_CHESTPLATE.get())
                .add(ModItems.ENDERITE_ELYTRA_CHESTPLATE.get())
                .add(ModItems.ENDERITE_LEGGINGS.get())
                .add(ModItems.ENDERITE_BOOTS.get());
        this.tag(ModItemTags.ENDERITE_TOOLS)
                .add(ModItems.ENDERITE_SPEAR.get())
                .add(ModItems.ENDERITE_SWORD.get())
                .add(ModItems.ENDERITE_PICKAXE.get())
                .add(ModItems.ENDERITE_AXE.get())
                .add(ModItems.ENDERITE_SHOVEL.get())
                .add(ModItems.ENDERITE_HOE.get());

        // The broadest grouping: materials, ore and storage blocks, the anchor and animal armor,
        // plus every entry of ENDERITE_ARMOR and ENDERITE_TOOLS. For example, ENDERITE_SPEAR is
        // not listed here but still belongs through ENDERITE_TOOLS.
        this.tag(ModItemTags.ENDERITE_ITEMS)
                .add(ModItems.ENDERITE_INGOT.get())
                .add(ModItems.ENDERITE_SCRAP.get())
                .add(ModItems.ENDERITE_NUGGET.get())
                .add(ModItems.RAW_ENDERITE.get())
                .add(ModBlocks.ENDERITE_ORE.get().asItem())
                .add(ModBlocks.CRACKED_ENDERITE_ORE.get().asItem())
                .add(ModBlocks.RAW_ENDERITE_BLOCK.get().asItem())
                .add(ModBlocks.ENDERITE_BLOCK.get().asItem())
                .add(ModBlocks.END_RESPAWN_ANCHOR.get().asItem())
                .add(ModItems.ENDERITE_HORSE_ARMOR.get())
                .add(ModItems.ENDERITE_NAUTILUS_ARMOR.get())
                .addTag(ModItemTags.ENDERITE_ARMOR)
                .addTag(ModItemTags.ENDERITE_TOOLS);

        // The hoe is the only entry in BIG_HARVESTING_HOES, the one mod tag in this method marked
        // replace(false).
        this.tag(ModItemTags.BIG_HARVESTING_HOES).replace(false).add(ModItems.ENDERITE_HOE.get());
    }
}
