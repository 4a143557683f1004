/*
 * Defines the enderite armor material from common config values, together with the equipment asset
 * keys it refers to and a trim asset group. The material is a static interface field, so each
 * config value is read once, when the interface is first initialized, and later config changes do
 * not reach it.
 */
package com.evladex.enderite.core;

import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.core.tags.ModItemTags;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Util;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.minecraft.world.item.equipment.trim.MaterialAssetGroup;

public interface ModArmorMaterials {
    
    /**
     * Vanilla multiplies the durability value by each armor type's own durability unit. The
     * per-type map supplies the defense points, followed by enchantability, equip sound,
     * toughness, knockback resistance, the repair tag and the asset key for the equipment model.
     */
    ArmorMaterial ENDERITE = new ArmorMaterial(CommonConfig.EnderiteArmorDurabilityMultiplier.getValue(), Util.make(new EnumMap<>(ArmorType.class), (enumMap) -> {
        enumMap.put(ArmorType.BOOTS, CommonConfig.EnderiteBootsProtection.getValue());
        enumMap.put(ArmorType.LEGGINGS, CommonConfig.EnderiteLeggingsProtection.getValue());
        enumMap.put(ArmorType.CHESTPLATE, CommonConfig.EnderiteChestplateProtection.getValue());
        enumMap.put(ArmorType.HELMET, CommonConfig.EnderiteHelmetProtection.getValue());
        enumMap.put(ArmorType.BODY, CommonConfig.EnderiteBodyProtection.getValue());
    }), CommonConfig.EnderiteArmorEnchantability.getValue(), SoundEvents.ARMOR_EQUIP_NETHERITE, CommonConfig.EnderiteArmorToughness.getValue(), CommonConfig.EnderiteArmorKnockbackResistance.getValue(), ModItemTags.REPAIRS_ENDERITE_ARMOR, ModEquipmentAssets.ENDERITE);
    
    interface ModEquipmentAssets {
        
        ResourceKey<EquipmentAsset> ENDERITE = createId("enderite");
        ResourceKey<EquipmentAsset> ENDERITE_ELYTRA = createId("enderite_elytra");

        /**
         * Keys land in the equipment asset registry under the enderite namespace, so "enderite"
         * becomes enderite:enderite.
         */
        static ResourceKey<EquipmentAsset> createId(String id) {
            return ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.fromNamespaceAndPath("enderite", id));
        }
    }
        
    interface ModMaterialAssetsGroups {
    
        /**
         * Armor that uses the enderite asset shows this trim material with the enderite_darker
         * suffix instead of the default one.
         */
        MaterialAssetGroup ENDERITE = MaterialAssetGroup.create("enderite", Map.of(ModEquipmentAssets.ENDERITE, "enderite_darker"));
    }
}
