/*
 * Declares item tag keys through one TagUtilities helper bound to the "enderite" namespace and the
 * item registry. The keys come from three helper methods, modTag, commonTag and customTag, which
 * differ in how the namespace of the resulting identifier is chosen. Other code compares items
 * against these keys, so renaming a path string changes which tag is matched.
 */
package com.evladex.enderite.core.tags;

import com.evladex.api.TagUtilities;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ModItemTags {

    public static final TagUtilities<Item> ITEM_TAGS = TagUtilities.create("enderite", Registries.ITEM);

    public static final TagKey<Item> ENDER_CRYSTAL_ITEMS = ITEM_TAGS.modTag("ender_crystal_items");
    public static final TagKey<Item> ENDERITE_ITEMS = ITEM_TAGS.modTag("enderite_items");
    public static final TagKey<Item> ENDERITE_ARMOR = ITEM_TAGS.modTag("enderite_armor");
    public static final TagKey<Item> ENDERITE_TOOLS = ITEM_TAGS.modTag("enderite_tools");
    public static final TagKey<Item> REPAIRS_ENDERITE_ARMOR = ITEM_TAGS.modTag("repairs_enderite_armor");
    public static final TagKey<Item> ENDERITE_TOOL_MATERIALS = ITEM_TAGS.modTag("enderite_tool_materials");
    public static final TagKey<Item> ENDERITE_ELYTRA_CHESTPLATE_REPAIR_ITEM = ITEM_TAGS.modTag("enderite_elytra_chestplate_repair_item");
    public static final TagKey<Item> END_RESPAWN_ANCHOR_RESPAWN_FUEL = ITEM_TAGS.modTag("end_respawn_anchor_respawn_fuel");
    /**
     * Slash-separated paths such as "ingots/enderite_ingot" below form a nested tag path under the
     * namespace that commonTag applies.
     */
    public static final TagKey<Item> ELYTRAS = ITEM_TAGS.commonTag("elytras");
    public static final TagKey<Item> TRIDENTS = ITEM_TAGS.commonTag("tridents");
    public static final TagKey<Item> ENDERITE_INGOT = ITEM_TAGS.commonTag("ingots/enderite_ingot");
    public static final TagKey<Item> GOLDEN_CORE = ITEM_TAGS.commonTag("materials/golden_core");
    public static final TagKey<Item> ENDERITE_UPGRADE_SMITHING_TEMPLATE = ITEM_TAGS.commonTag("misc/enderite_upgrade_smithing_template");
    /**
     * customTag takes its namespace from the first argument, so this key points at a namespace
     * other than the helper's own.
     */
    public static final TagKey<Item> BIG_HARVESTING_HOES = ITEM_TAGS.customTag("quark", "big_harvesting_hoes");
}
