/*
 * Declares item tag keys, with a small helper for each of five namespaces that builds a TagKey on
 * the item registry. Keys for the mod's own items use "enderite". Shared material and gear keys
 * use "forge" with folder-style paths. Two keys name tags that belong to other mods' namespaces,
 * "gildednetherite" and "quark". The keys only name tags, and their member items come from tag
 * data at load time.
 */
package com.evladex.enderite.core.util.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ModItemTags {
    /**
     * Keys in the mod's own namespace, so ELYTRAS names enderite:elytras, which is separate from
     * any tag with the same path in another namespace.
     */
    public static final TagKey<Item> ENDERITE_ITEMS= tag("enderite_items");
    public static final TagKey<Item> GILDED_ENDERITE_ITEMS = tag("gilded_enderite_items");
    public static final TagKey<Item> ENDER_CRYSTAL_ITEMS = tag("ender_crystal_items");
    public static final TagKey<Item> ELYTRAS = tag("elytras");
    public static final TagKey<Item> ENDERITE_ELYTRA_CHESTPLATE_REPAIR_ITEM = tag("enderite_elytra_chestplate_repair_item");
    public static final TagKey<Item> END_RESPAWN_ANCHOR_RESPAWN_FUEL = tag("end_respawn_anchor_respawn_fuel");

    public static final TagKey<Item> ENDERITE_ARMOR = tag("enderite_armor");
    public static final TagKey<Item> ENDERITE_TOOLS = tag("enderite_tools");

    /**
     * Forge keys keep the whole path, slashes included, so ENDERITE_INGOT is
     * forge:ingots/enderite_ingot.
     */
    public static final TagKey<Item> ENDERITE_INGOT = forgeTag("ingots/enderite_ingot");
    public static final TagKey<Item> ENDERITE_UPGRADE_SMITHING_TEMPLATE = forgeTag("misc/enderite_upgrade_smithing_template");
    public static final TagKey<Item> GOLDEN_CORE = forgeTag("materials/golden_core");
    /**
     * Each gilded netherite key has its own path, one per armour piece or tool, under
     * forge:armors/ or forge:tools/.
     */
    public static final TagKey<Item> GILDED_NETHERITE_HELMET = forgeTag("armors/gilded_netherite_helmet");
    public static final TagKey<Item> GILDED_NETHERITE_CHESTPLATE = forgeTag("armors/gilded_netherite_chestplate");
    public static final TagKey<Item> GILDED_NETHERITE_LEGGINGS = forgeTag("armors/gilded_netherite_leggings");
    public static final TagKey<Item> GILDED_NETHERITE_BOOTS = forgeTag("armors/gilded_netherite_boots");
    public static final TagKey<Item> GILDED_NETHERITE_SWORD = forgeTag("tools/gilded_netherite_sword");
    public static final TagKey<Item> GILDED_NETHERITE_PICKAXE = forgeTag("tools/gilded_netherite_pickaxe");
    public static final TagKey<Item> GILDED_NETHERITE_AXE = forgeTag("tools/gilded_netherite_axe");
    public static final TagKey<Item> GILDED_NETHERITE_SHOVEL = forgeTag("tools/gilded_netherite_shovel");
    public static final TagKey<Item> GILDED_NETHERITE_HOE = forgeTag("tools/gilded_netherite_hoe");

    // Gilded Netherite Mod
    public static final TagKey<Item> GILDED_ITEMS = gildedNetheriteTag("gilded_items");

    //Quark
    public static final TagKey<Item> BIG_HARVESTING_HOES = quarkTag("big_harvesting_hoes");


    /**
     * All helpers target the item registry, and only the namespace string differs between them.
     */
    private static TagKey<Item> tag(String name) {
        return TagKey.m_203882_(Registries.f_256913_, (new ResourceLocation("enderite", name)));
    }
    private static TagKey<Item> forgeTag(String name) {
        return TagKey.m_203882_(Registries.f_256913_, (new ResourceLocation("forge", name)));
    }

    /**
     * A one-argument ResourceLocation, so keys built here land in the minecraft namespace.
     */
    private static TagKey<Item> mcTag(String name) {
        return TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(name));
    }

    /**
     * Builds gildednetherite:<name>, the namespace of GILDED_ITEMS.
     */
    private static TagKey<Item> gildedNetheriteTag(String name) {
        return TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("gildednetherite", name));
    }

    /**
     * Builds quark:<name>, as used by BIG_HARVESTING_HOES.
     */
    private static TagKey<Item> quarkTag(String name) {
        return TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("quark", name));
    }


}
