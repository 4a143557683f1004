/*
 * Generates the enderite mod's item tag files during data generation. It merges mod items into
 * vanilla and platform tags for armor slots, tool kinds, beacon payment and trims, and it defines
 * the mod's own grouping and repair-material tags. Standalone items are added by their registry
 * keys, while block items and the ender pearl are looked up through built-in registry holders. The
 * grouping tags are layered by reference: ENDERITE_ARMOR feeds TRIMMABLE_ARMOR and ENDERITE_ITEMS,
 * and ENDERITE_TOOLS also feeds ENDERITE_ITEMS, so an item added to one group reaches the others
 * when tags load.
 */
package com.evladex.enderite.neoforge.providers.data.tags;

import com.evladex.enderite.core.init.ModBlocks;
import com.evladex.enderite.core.init.ModItems;
import com.evladex.enderite.core.tags.ModItemTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.references.ItemIds;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.ItemTagsProvider;

import org.jetbrains.annotations.NotNull;

public class ModItemTagsProvider extends ItemTagsProvider {

    /**
     * The namespace argument places the output under the enderite data folder. The base provider
     * awaits the lookup future before it calls addTags.
     */
    public ModItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider, "enderite");
    }

    @Override
    protected void addTags(HolderLookup.@NotNull Provider provider) {
        tag(ItemTags.HEAD_ARMOR)
                .replace(false)
                .add(ModItems.ENDERITE_HELMET.getResourceKey());

        // Both the plain chestplate and the elytra chestplate go into the chest-armor tag, so each
        // counts as chest armor for anything that reads it.
        tag(ItemTags.CHEST_ARMOR)
        .replace(false)
                .add(ModItems.ENDERITE_CHESTPLATE.getResourceKey())
                .add(ModItems.ENDERITE_ELYTRA_CHESTPLATE.getResourceKey());

        tag(ItemTags.LEG_ARMOR)
                .replace(false)
                .add(ModItems.ENDERITE_LEGGINGS.getResourceKey());

        tag(ItemTags.FOOT_ARMOR)
                .replace(false)
                .add(ModItems.ENDERITE_BOOTS.getResourceKey());

        tag(ItemTags.SPEARS)
                .replace(false)
                .add(ModItems.ENDERITE_SPEAR.getResourceKey());

        tag(ItemTags.SWORDS)
                .replace(false)
                .add(ModItems.ENDERITE_SWORD.getResourceKey());

        tag(ItemTags.PICKAXES)
                .replace(false)
                .add(ModItems.ENDERITE_PICKAXE.getResourceKey());

        tag(ItemTags.AXES)
                .replace(false)
                .add(ModItems.ENDERITE_AXE.getResourceKey());

        tag(ItemTags.SHOVELS)
                .replace(false)
                .add(ModItems.ENDERITE_SHOVEL.getResourceKey());

        tag(ItemTags.HOES)
                .replace(false)
                .add(ModItems.ENDERITE_HOE.getResourceKey());

        // The ingot is the only item added to beacon payment, trim materials and the mod's ingot,
        // repair and tool-material tags. Its key is repeated in each of those tags rather than
        // shared through a tag reference.
        tag(ItemTags.BEACON_PAYMENT_ITEMS)
                .replace(false)
                .add(ModItems.ENDERITE_INGOT.getResourceKey());

        // The pickaxe is listed here in addition to PICKAXES. Vanilla reads this tag to decide
        // whether a mined cluster drops its full count.
        tag(ItemTags.CLUSTER_MAX_HARVESTABLES)
                .replace(false)
                .add(ModItems.ENDERITE_PICKAXE.getResourceKey());

        tag(ItemTags.TRIM_MATERIALS)
                .replace(false)
                .add(ModItems.ENDERITE_INGOT.getResourceKey());

        // References ENDERITE_ARMOR, which is built further down, so every piece in that group
        // becomes trimmable, the elytra chestplate included. The reference is resolved by key when
        // tags load, so its order in this method does not matter.
        tag(ItemTags.TRIMMABLE_ARMOR)
                .replace(false)
                .addTag(ModItemTags.ENDERITE_ARMOR);

        tag(ModItemTags.ELYTRAS)
                .add(ModItems.ENDERITE_ELYTRA_CHESTPLATE.getResourceKey());

        // Takes the vanilla trident's key from the ItemIds constant rather than through Items.
        // This is the only entry in the file added that way.
        tag(ModItemTags.TRIDENTS)
                .add(ItemIds.TRIDENT);

        tag(ModItemTags.ENDERITE_INGOT)
                .add(ModItems.ENDERITE_INGOT.getResourceKey());

        tag(ModItemTags.ENDERITE_UPGRADE_SMITHING_TEMPLATE)
                .add(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.getResourceKey());

        tag(Tags.Items.ARMORS_NAUTILUS)
                .add(ModItems.ENDERITE_NAUTILUS_ARMOR.getResourceKey());

        tag(Tags.Items.ARMORS_HORSE)
                .add(ModItems.ENDERITE_HORSE_ARMOR.getResourceKey());

        tag(ModItemTags.ENDERITE_ELYTRA_CHESTPLATE_REPAIR_ITEM)
                .add(ModItems.ENDERITE_INGOT.getResourceKey());

        // The ender pearl is a vanilla item, so its key comes from its built-in registry holder.
        // It is the only fuel item this tag holds.
        tag(ModItemTags.END_RESPAWN_ANCHOR_RESPAWN_FUEL)
                .add(Items.ENDER_PEARL.builtInRegistryHolder().key());

        tag(ModItemTags.REPAIRS_ENDERITE_ARMOR)
                .add(ModItems.ENDERITE_INGOT.getResourceKey());

        tag(ModItemTags.ENDERITE_TOOL_MATERIALS)
                .add(ModItems.ENDERITE_INGOT.getResourceKey());

        // Block items are reached by calling get() on the holder and then asItem(), which needs
        // the blocks registered before addTags runs. The shard item goes through the same
        // get().asItem() path, even though it comes from ModItems.
        tag(ModItemTags.ENDER_CRYSTAL_ITEMS)
                .add(ModItems.ENDER_CRYSTAL_SHARD.get().asItem().builtInRegistryHolder().key())
                .add(ModBlocks.ENDER_CRYSTAL_BLOCK.get().asItem().builtInRegistryHolder().key())
                .add(ModBlocks.BUDDING_ENDER_CRYSTAL.get().asItem().builtInRegistryHolder().key())
                .add(ModBlocks.ENDER_CRYSTAL_CLUSTER.get().asItem().builtInRegistryHolder().key())
                .add(ModBlocks.LARGE_ENDER_CRYSTAL_BUD.get().asItem().builtInRegistryHolder().key())
                .add(ModBlocks.MEDIUM_ENDER_CRYSTAL_BUD.get().asItem().builtInRegistryHolder().key())
                .add(ModBlocks.SMALL_ENDER_CRYSTAL_BUD.get().asItem().builtInRegistryHolder().key());

        // The elytra chestplate is counted as armor here, which also carries it into the trimmable
        // and enderite-items tags that reference this one.
        tag(ModItemTags.ENDERITE_ARMOR)
                .add(ModItems.ENDERITE_HELMET.getResourceKey())
                .add(ModItems.ENDERITE_CHESTPLATE.getResourceKey())
                .add(ModItems.ENDERITE_ELYTRA_CHESTPLATE.getResourceKey())
                .add(ModItems.ENDERITE_LEGGINGS.getResourceKey())
                .add(ModItems.ENDERITE_BOOTS.getResourceKey());

        tag(ModItemTags.ENDERITE_TOOLS)
                .add(ModItems.ENDERITE_SPEAR.getResourceKey())
                .add(ModItems.ENDERITE_SWORD.getResourceKey())
                .add(ModItems.ENDERITE_PICKAXE.getResourceKey())
                .add(ModItems.ENDERITE_AXE.getResourceKey())
                .add(ModItems.ENDERITE_SHOVEL.getResourceKey())
                .add(ModItems.ENDERITE_HOE.getResourceKey());

        // Lists loose items and block items directly, then pulls in the armor and tool groups by
        // reference, so those pieces reach this tag without being listed twice. The smithing
        // template and the crystal shard are not part of it.
        tag(ModItemTags.ENDERITE_ITEMS)
                .add(ModItems.ENDERITE_INGOT.getResourceKey())
                .add(ModItems.ENDERITE_SCRAP.getResourceKey())
                .add(ModItems.ENDERITE_NUGGET.getResourceKey())
                .add(ModItems.RAW_ENDERITE.getResourceKey())
                .add(ModBlocks.ENDERITE_ORE.get().asItem().builtInRegistryHolder().key())
                .add(ModBlocks.CRACKED_ENDERITE_ORE.get().asItem().builtInRegistryHolder().key())
                .add(ModBlocks.RAW_ENDERITE_BLOCK.get().asItem().builtInRegistryHolder().key())
                .add(ModBlocks.ENDERITE_BLOCK.get().asItem().builtInRegistryHolder().key())
                .add(ModBlocks.END_RESPAWN_ANCHOR.get().asItem().builtInRegistryHolder().key())
                .add(ModItems.ENDERITE_HORSE_ARMOR.getResourceKey())
                .add(ModItems.ENDERITE_NAUTILUS_ARMOR.getResourceKey())
                .addTag(ModItemTags.ENDERITE_ARMOR)
                .addTag(ModItemTags.ENDERITE_TOOLS);

        // The hoe also joins this merging tag. Like every builder here, its position in the method
        // has no effect on the generated files.
        tag(ModItemTags.BIG_HARVESTING_HOES)
                .replace(false)
                .add(ModItems.ENDERITE_HOE.getResourceKey());
    }

}
