/*
 * Generates the mod's item tag files under the "enderite" namespace, declaring in one override
 * which items and nested tags each tag holds. ENDERITE_ARMOR, ENDERITE_TOOLS and
 * GILDED_ENDERITE_ITEMS are built as groups and then nested into wider tags such as ENDERITE_ITEMS
 * and GILDED_ITEMS, so an item added to a group reaches those too. Tags from other namespaces, and
 * some of the mod's own, are written with replace(false) so their entries merge with other packs'
 * copies.
 */
package com.evladex.enderite.forge.providers.data.tags;

import com.evladex.enderite.core.init.ModBlocks;
import com.evladex.enderite.core.init.ModItems;
import com.evladex.enderite.core.util.tags.ModItemTags;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;

/**
 * Item Tags Data Provider
 */
public class ModItemTagsProvider extends ItemTagsProvider {

    /**
     * The block tag lookup is only passed to the superclass; this class copies no block tag into
     * an item tag.
     */
    public ModItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, registries, blockTags, "enderite", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.@NotNull Provider provider) {
        // The plain elytra chestplate counts as armor here, so it also reaches ENDERITE_ITEMS and
        // every tag below that nests ENDERITE_ARMOR.
        m_206424_(ModItemTags.ENDERITE_ARMOR)
                .m_255245_(ModItems.ENDERITE_HELMET.get())
                .m_255245_(ModItems.ENDERITE_ELYTRA_CHESTPLATE.get())
                .m_255245_(ModItems.ENDERITE_CHESTPLATE.get())
                .m_255245_(ModItems.ENDERITE_LEGGINGS.get())
                .m_255245_(ModItems.ENDERITE_BOOTS.get());

        m_206424_(ModItemTags.ENDERITE_TOOLS)
                .m_255245_(ModItems.ENDERITE_SWORD.get())
                .m_255245_(ModItems.ENDERITE_PICKAXE.get())
                .m_255245_(ModItems.ENDERITE_AXE.get())
                .m_255245_(ModItems.ENDERITE_SHOVEL.get())
                .m_255245_(ModItems.ENDERITE_HOE.get());

        // Blocks enter this item tag through each block's m_5456_ result; the last three entries
        // nest whole groups, so the gilded items are covered here without being listed.
        m_206424_(ModItemTags.ENDERITE_ITEMS)
                .m_255245_(ModItems.ENDERITE_INGOT.get())
                .m_255245_(ModItems.ENDERITE_SCRAP.get())
                .m_255245_(ModItems.ENDERITE_NUGGET.get())
                .m_255245_(ModItems.RAW_ENDERITE.get())
                .m_255245_(ModBlocks.RAW_ENDERITE_BLOCK.get().m_5456_())
                .m_255245_(ModBlocks.ENDERITE_BLOCK.get().m_5456_())
                .m_255245_(ModBlocks.END_RESPAWN_ANCHOR.get().m_5456_())
                .m_255245_(ModBlocks.ENDERITE_ORE.get().m_5456_())
                .m_206428_(ModItemTags.ENDERITE_ARMOR)
                .m_206428_(ModItemTags.ENDERITE_TOOLS)
                .m_206428_(ModItemTags.GILDED_ENDERITE_ITEMS);

        // Only the plain chestplate is also in ENDERITE_ARMOR; the gilded one reaches armor tags
        // only through the single-item list under f_265942_.
        m_206424_(ModItemTags.ELYTRAS)
                .m_255245_(ModItems.ENDERITE_ELYTRA_CHESTPLATE.get())
                .m_255245_(ModItems.GILDED_ENDERITE_ELYTRA_CHESTPLATE.get());

        m_206424_(ModItemTags.ENDERITE_ELYTRA_CHESTPLATE_REPAIR_ITEM)
                .m_255245_(ModItems.ENDERITE_INGOT.get());

        m_206424_(ModItemTags.END_RESPAWN_ANCHOR_RESPAWN_FUEL)
                .m_255245_(Items.f_42584_);

        // ENDERITE_ITEMS nests this tag before it is filled here, since the nesting passes only
        // the tag key and not its contents.
        m_206424_(ModItemTags.GILDED_ENDERITE_ITEMS)
                .replace(false)
                .m_255245_(ModItems.GILDED_ENDERITE_HELMET.get())
                .m_255245_(ModItems.GILDED_ENDERITE_ELYTRA_CHESTPLATE.get())
                .m_255245_(ModItems.GILDED_ENDERITE_CHESTPLATE.get())
                .m_255245_(ModItems.GILDED_ENDERITE_LEGGINGS.get())
                .m_255245_(ModItems.GILDED_ENDERITE_BOOTS.get())
                .m_255245_(ModItems.GILDED_ENDERITE_SWORD.get())
                .m_255245_(ModItems.GILDED_ENDERITE_PICKAXE.get())
                .m_255245_(ModItems.GILDED_ENDERITE_AXE.get())
                .m_255245_(ModItems.GILDED_ENDERITE_SHOVEL.get())
                .m_255245_(ModItems.GILDED_ENDERITE_HOE.get());

        // Holds just the ingot, apart from the wider ENDERITE_ITEMS group.
        m_206424_(ModItemTags.ENDERITE_INGOT)
                .m_255245_(ModItems.ENDERITE_INGOT.get());

        // Smithing Template tag
        m_206424_(ModItemTags.ENDERITE_UPGRADE_SMITHING_TEMPLATE)
                .m_255245_(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get());

        /**
         * The following Tags are built-in mechanics
         */
        m_206424_(ItemTags.f_13164_)
                .replace(false)
                .m_255245_(ModItems.ENDERITE_INGOT.get());

        m_206424_(ItemTags.f_144323_)
                .replace(false)
                .m_255245_(ModItems.ENDERITE_PICKAXE.get())
                .m_255245_(ModItems.GILDED_ENDERITE_PICKAXE.get());

        // Nesting the gilded group puts all ten gilded tools and armor pieces here at once.
        m_206424_(ItemTags.f_13151_)
                .replace(false)
                .m_206428_(ModItemTags.GILDED_ENDERITE_ITEMS);

        m_206424_(ItemTags.f_265843_)
                .replace(false)
                .m_255245_(ModItems.ENDERITE_INGOT.get());

        // The plain armor comes in through the nested ENDERITE_ARMOR, while the five gilded pieces
        // are listed singly, which keeps the gilded tools of GILDED_ENDERITE_ITEMS out of this
        // tag.
        m_206424_(ItemTags.f_265942_)
                .replace(false)
                .m_206428_(ModItemTags.ENDERITE_ARMOR)
                .m_255245_(ModItems.GILDED_ENDERITE_HELMET.get())
                .m_255245_(ModItems.GILDED_ENDERITE_ELYTRA_CHESTPLATE.get())
                .m_255245_(ModItems.GILDED_ENDERITE_CHESTPLATE.get())
                .m_255245_(ModItems.GILDED_ENDERITE_LEGGINGS.get())
                .m_255245_(ModItems.GILDED_ENDERITE_BOOTS.get());

        // Gets the gilded enderite items only by nesting, so it grows whenever
        // GILDED_ENDERITE_ITEMS does.
        m_206424_(ModItemTags.GILDED_ITEMS)
                .replace(false)
                .m_206428_(ModItemTags.GILDED_ENDERITE_ITEMS);

        // Both hoes are listed singly, so any further hoe has to be added here by hand.
        m_206424_(ModItemTags.BIG_HARVESTING_HOES)
                .replace(false)
                .m_255245_(ModItems.ENDERITE_HOE.get())
                .m_255245_(ModItems.GILDED_ENDERITE_HOE.get());
    }
}
