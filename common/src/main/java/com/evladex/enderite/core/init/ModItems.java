/*
 * Registers the mod's non-block items: materials, armour, tools, a spear, a staff and a smithing
 * template. Each entry passes a factory that receives a key and an Item.Properties, chains
 * settings onto those properties, and builds either a plain Item or one of the mod's item
 * subclasses. Other code, such as ModCreativeModeTabs, calls get() on the resulting holders.
 * Armour and tools draw their stats from ModArmorMaterials.ENDERITE and ModToolMaterial.ENDERITE,
 * so changing those shared materials changes every piece that uses them.
 */
package com.evladex.enderite.core.init;

import com.evladex.enderite.common.item.EnderPearlStaffItem;
import com.evladex.enderite.common.item.EnderiteSmithingTemplate;
import com.evladex.enderite.common.item.armor.EnderiteBootsItem;
import com.evladex.enderite.common.item.armor.EnderiteChestplateItem;
import com.evladex.enderite.common.item.armor.EnderiteElytraChestplateItem;
import com.evladex.enderite.common.item.armor.EnderiteHelmetItem;
import com.evladex.enderite.common.item.armor.EnderiteLeggingsItem;
import com.evladex.enderite.common.item.tools.EnderiteAxeItem;
import com.evladex.enderite.common.item.tools.EnderiteHoeItem;
import com.evladex.enderite.common.item.tools.EnderitePickaxeItem;
import com.evladex.enderite.common.item.tools.EnderiteShovelItem;
import com.evladex.enderite.common.item.tools.EnderiteSwordItem;
import com.evladex.enderite.core.ModArmorMaterials;
import com.evladex.enderite.core.ModToolMaterial;
import com.evladex.enderite.core.tags.ModItemTags;
import com.evladex.enderite.data.ModTrimMaterials;
import com.evladex.registration.registries.DeferredRegister;
import com.evladex.registration.registries.SuppliedHolder;

import net.minecraft.core.component.DataComponents;
import net.minecraft.util.Unit;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.Equippable;

public interface ModItems {
    DeferredRegister.Items ITEMS = DeferredRegister.createItems("enderite");

    SuppliedHolder<Item> ENDERITE_UPGRADE_SMITHING_TEMPLATE = ITEMS.registerItem("enderite_upgrade_smithing_template", (key, properties) -> EnderiteSmithingTemplate.createEnderiteUpgradeTemplate(properties));

    /**
     * Rarity sets the colour of the item name, and fireResistant keeps dropped stacks from burning
     * in fire or lava. The shard, dust and nugget below leave out fireResistant.
     */
    SuppliedHolder<Item> RAW_ENDERITE = ITEMS.registerItem("raw_enderite", (key, properties) -> new Item(properties.rarity(Rarity.UNCOMMON).fireResistant()));
    SuppliedHolder<Item> ENDERITE_SCRAP = ITEMS.registerItem("enderite_scrap", (key, properties) -> new Item(properties.rarity(Rarity.RARE).fireResistant()));
    /**
     * trimMaterial links the ingot to ModTrimMaterials.ENDERITE, so it can be used as an armour
     * trim material at the smithing table.
     */
    SuppliedHolder<Item> ENDERITE_INGOT = ITEMS.registerItem("enderite_ingot", (key, properties) -> new Item(properties.rarity(Rarity.RARE).fireResistant().trimMaterial(ModTrimMaterials.ENDERITE)));
    SuppliedHolder<Item> ENDER_CRYSTAL_SHARD = ITEMS.registerItem("ender_crystal_shard", (key, properties) -> new Item(properties.rarity(Rarity.RARE)));
    SuppliedHolder<Item> ENDER_DUST = ITEMS.registerItem("ender_dust", (key, properties) -> new Item(properties.rarity(Rarity.UNCOMMON)));
    SuppliedHolder<Item> ENDERITE_NUGGET = ITEMS.registerItem("enderite_nugget", (key, properties) -> new Item(properties.rarity(Rarity.UNCOMMON)));

    /**
     * humanoidArmor takes defence, durability, repair ingredient and equipment slot from the
     * shared material and the armour type. The pieces themselves are built as the mod's own item
     * subclasses.
     */
    SuppliedHolder<Item> ENDERITE_HELMET = ITEMS.registerItem("enderite_helmet", (key, properties) -> new EnderiteHelmetItem(properties.humanoidArmor(ModArmorMaterials.ENDERITE, ArmorType.HELMET).rarity(Rarity.EPIC).fireResistant()));
    SuppliedHolder<Item> ENDERITE_CHESTPLATE = ITEMS.registerItem("enderite_chestplate", (key, properties) -> new EnderiteChestplateItem(properties.humanoidArmor(ModArmorMaterials.ENDERITE, ArmorType.CHESTPLATE).rarity(Rarity.EPIC).fireResistant()));
    /**
     * The later component(EQUIPPABLE, ...) call replaces the equippable that humanoidArmor set, so
     * the worn model uses the ENDERITE_ELYTRA asset and the piece takes no durability damage when
     * its wearer is hurt. In the same way, repairable swaps the repair ingredient for the item
     * tag. GLIDER lets the chestplate be used for elytra flight. Moving these calls before
     * humanoidArmor would let it overwrite them.
     */
    SuppliedHolder<Item> ENDERITE_ELYTRA_CHESTPLATE = ITEMS.registerItem("enderite_elytra_chestplate", (key, properties) -> new EnderiteElytraChestplateItem(properties.humanoidArmor(ModArmorMaterials.ENDERITE, ArmorType.CHESTPLATE).rarity(Rarity.EPIC).fireResistant().component(DataComponents.GLIDER, Unit.INSTANCE).repairable(ModItemTags.ENDERITE_ELYTRA_CHESTPLATE_REPAIR_ITEM).component(DataComponents.EQUIPPABLE, Equippable.builder(EquipmentSlot.CHEST).setAsset(ModArmorMaterials.ModEquipmentAssets.ENDERITE_ELYTRA).setDamageOnHurt(false).build())));
    SuppliedHolder<Item> ENDERITE_LEGGINGS = ITEMS.registerItem("enderite_leggings", (key, properties) -> new EnderiteLeggingsItem(properties.humanoidArmor(ModArmorMaterials.ENDERITE, ArmorType.LEGGINGS).rarity(Rarity.EPIC).fireResistant()));
    SuppliedHolder<Item> ENDERITE_BOOTS = ITEMS.registerItem("enderite_boots", (key, properties) -> new EnderiteBootsItem(properties.humanoidArmor(ModArmorMaterials.ENDERITE, ArmorType.BOOTS).rarity(Rarity.EPIC).fireResistant()));
    /**
     * Horse and nautilus armour reuse the same armour material through their own property helpers.
     */
    SuppliedHolder<Item> ENDERITE_HORSE_ARMOR = ITEMS.registerItem("enderite_horse_armor", (key, properties) -> new Item(properties.horseArmor(ModArmorMaterials.ENDERITE).rarity(Rarity.EPIC).fireResistant()));
    SuppliedHolder<Item> ENDERITE_NAUTILUS_ARMOR = ITEMS.registerItem("enderite_nautilus_armor", (key, properties) -> new Item(properties.nautilusArmor(ModArmorMaterials.ENDERITE).rarity(Rarity.EPIC).fireResistant()));
    /**
     * The spear's nine numbers are passed straight to Properties.spear, together with the tool
     * material.
     */
    SuppliedHolder<Item> ENDERITE_SPEAR = ITEMS.registerItem("enderite_spear", (key, properties) -> new Item(properties.spear(ModToolMaterial.ENDERITE, 1.25F, 1.35F, 0.3F, 2.5F, 6.5F, 4.5F, 5.1F, 7.5F, 4.6F).rarity(Rarity.EPIC).fireResistant()));

    /**
     * sword and pickaxe set their stats through Properties helpers, where the two floats are the
     * attack damage bonus and the attack speed modifier. Axe, shovel and hoe instead pass the
     * material and the same kind of number pair to their item constructors.
     */
    SuppliedHolder<Item> ENDERITE_SWORD = ITEMS.registerItem("enderite_sword", (key, properties) -> new EnderiteSwordItem(properties.sword(ModToolMaterial.ENDERITE, 3.0F, -2.4F).rarity(Rarity.EPIC).fireResistant()));
    SuppliedHolder<Item> ENDERITE_PICKAXE = ITEMS.registerItem("enderite_pickaxe", (key, properties) -> new EnderitePickaxeItem(properties.pickaxe(ModToolMaterial.ENDERITE, 1.0F, -2.8F).rarity(Rarity.EPIC).fireResistant()));
    SuppliedHolder<Item> ENDERITE_AXE = ITEMS.registerItem("enderite_axe", (key, properties) -> new EnderiteAxeItem(ModToolMaterial.ENDERITE, 5.0F, -3.0F, properties.rarity(Rarity.EPIC).fireResistant()));
    SuppliedHolder<Item> ENDERITE_SHOVEL = ITEMS.registerItem("enderite_shovel", (key, properties) -> new EnderiteShovelItem(ModToolMaterial.ENDERITE, 1.5F, -3.0F, properties.rarity(Rarity.EPIC).fireResistant()));
    SuppliedHolder<Item> ENDERITE_HOE = ITEMS.registerItem("enderite_hoe", (key, properties) -> new EnderiteHoeItem(ModToolMaterial.ENDERITE, -5.0F, 0.0F, properties.rarity(Rarity.EPIC).fireResistant()));

    /**
     * The staff has 64 uses and can be repaired with vanilla ender pearls. Unlike the armour and
     * tools, it is not fire resistant.
     */
    SuppliedHolder<Item> ENDER_PEARL_STAFF = ITEMS.registerItem("ender_pearl_staff", (key, properties) -> new EnderPearlStaffItem(properties.rarity(Rarity.EPIC).durability(64).repairable(Items.ENDER_PEARL)));
}
