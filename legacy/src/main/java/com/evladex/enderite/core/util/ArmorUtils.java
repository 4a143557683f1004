package com.evladex.enderite.core.util;

import com.evladex.enderite.configs.CommonConfig;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ArmorUtils {

    /**
     * Checks if the remaining durability of the player's armor is over the defined %-value.
     *
     * @param player the player.
     *
     * @return true if the remaining armor durability is over the defined %-value, false otherwise.
     */
    public static boolean isOverDefinedValue(Player player) {
        int actualDurability = 0;
        int maxDurability = 0;

        // Adds up durability across all armor pieces, so one worn piece can be offset by fresh
        // ones.
        for (ItemStack armorStack : player.m_6168_()) {
            // Remaining durability of this stack is its maximum minus the damage it has taken.
            actualDurability += armorStack.m_41776_() - armorStack.m_41773_();
            maxDurability += armorStack.m_41776_();
        }

        // The sum runs over every stack the entity reports as armor, empty slots included. With no
        // armor at all both sums are 0, 0.0/0.0 gives NaN and the comparison is false. Example:
        // 400 of 500 left gives 0.8, true only for a configured value below 0.8.
        if ((double)actualDurability / (double)maxDurability > (Double) CommonConfig.EnderiteFullSetBonusIfArmorDurabilityIsOverTheDefinedValue.getValue()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks if the player wears something in every armor slot.
     *
     * @param player the player.
     *
     * @return true if no armor slot is empty, false otherwise.
     */
    public static boolean hasArmorSet(LivingEntity player) {
        // Every stack the entity reports as armor must be non-empty, however many slots that is.
        for (ItemStack armor : player.m_6168_()) {
            if (armor.m_41619_()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Checks if the player wears something in the head, chest, legs and feet slots.
     *
     * @param player the player.
     *
     * @return true if none of these slots is empty, false otherwise.
     */
    public static boolean hasArmorFullSet2(LivingEntity player) {
        // Only the four armor slots are checked, and items of any kind count.
        boolean hasHelmet = !player.m_6844_(EquipmentSlot.HEAD).m_41619_();
        boolean hasChestplate = !player.m_6844_(EquipmentSlot.CHEST).m_41619_();
        boolean hasLeggings = !player.m_6844_(EquipmentSlot.LEGS).m_41619_();
        boolean hasBoots = !player.m_6844_(EquipmentSlot.FEET).m_41619_();

        return hasHelmet && hasChestplate && hasLeggings && hasBoots;
    }

    public static boolean hasArmorFullSetOfArmorItemClass(LivingEntity livingEntity, Class<? extends ArmorItem> itemClass) {
        // An empty stack holds no ArmorItem, so any empty slot fails the check.
        for (ItemStack armor : livingEntity.m_6168_()) {

            if (!itemClass.isInstance(armor.m_41720_()) ) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every armor slot needs a non-empty ArmorItem whose material equals the given one; the empty
     * if-branch means "keep checking".
     */
    public static boolean hasArmorFullSetOfMaterial(LivingEntity livingEntity, ArmorMaterial material) {
        for (ItemStack armor : livingEntity.m_6168_()) {
            if (!armor.m_41619_() && armor.m_41720_() instanceof ArmorItem armorItem && armorItem.m_40401_().equals(material)) {

            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Each piece may be of either material, so mixed sets of the two pass.
     */
    public static boolean hasArmorFullSetOfMaterialOrMaterial(LivingEntity livingEntity, ArmorMaterial material1, ArmorMaterial material2) {
    for (ItemStack armor : livingEntity.m_6168_()) {
        // An empty slot or an item that is not armor ends the check at once.
        if (armor.m_41619_() || !(armor.m_41720_() instanceof ArmorItem armorItem)) {
            return false;
        } else {
            ArmorMaterial armorMaterial = armorItem.m_40401_();
            if (!armorMaterial.equals(material1) && !armorMaterial.equals(material2)) {
                return false;
            }
        }
    }
    return true;
}

    /**
     * Checks if the player wears a full set of one specific ArmorItem's.
     *
     * @param player the player.
     *
     * @return true if the player wears the specific full set, false otherwise.
     */
    public static boolean hasArmorFullSetOfArmorItems(LivingEntity player, Item head, Item chest, Item legs, Item feet) {

        ItemStack headItem = player.m_6844_(EquipmentSlot.HEAD);
        ItemStack chestItem = player.m_6844_(EquipmentSlot.CHEST);
        ItemStack legsItem = player.m_6844_(EquipmentSlot.LEGS);
        ItemStack bootsItem = player.m_6844_(EquipmentSlot.FEET);

        // The slots are matched against these items only, so another item with the same material
        // does not count.
        return ((headItem.m_150930_(head) &&
                chestItem.m_150930_(chest) &&
                legsItem.m_150930_(legs) &&
                bootsItem.m_150930_(feet)));
    }

    /**
     * Checks if the player wears, in every armor slot, one of the two
     * ArmorItem's given for that slot.
     *
     * @param player the player.
     *
     * @return true if every armor slot holds one of its given armorItems, false otherwise.
     */
    public static boolean hasArmorFullSetOfArmorItemsOrArmorItems(LivingEntity player, Item head1,Item head2, Item chest1,Item chest2, Item legs1,Item legs2, Item feet,Item feet2) {

        ItemStack headItem = player.m_6844_(EquipmentSlot.HEAD);
        ItemStack chestItem = player.m_6844_(EquipmentSlot.CHEST);
        ItemStack legsItem = player.m_6844_(EquipmentSlot.LEGS);
        ItemStack bootsItem = player.m_6844_(EquipmentSlot.FEET);

           // Each slot is checked on its own, so any mix of the two sets passes, e.g. a head1
           // helmet with chest2 armor.
           return (headItem.m_150930_(head1) ||
                    headItem.m_150930_(head2)) &&
                    (chestItem.m_150930_(chest1) ||
                    chestItem.m_150930_(chest2)) &&
                    (legsItem.m_150930_(legs1) ||
                    legsItem.m_150930_(legs2)) &&
                    (bootsItem.m_150930_(feet)
                    || bootsItem.m_150930_(feet2));


    }

}
