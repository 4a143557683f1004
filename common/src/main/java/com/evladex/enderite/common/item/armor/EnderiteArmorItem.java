/*
 * Applies config-driven full-set bonuses for armor whose four worn pieces all carry the enderite
 * armor tag. On each inventory tick, a sneaking wearer gets slow falling, and optionally only
 * while the set's combined remaining durability ratio is above a configured threshold.
 * isEndermitePeaceful reuses the same set and durability checks. The tooltip lists the enabled
 * bonuses, but only when the local client player is wearing the full set. Every config flag is
 * read fresh on each call.
 */
package com.evladex.enderite.common.item.armor;

import com.evladex.enderite.configs.ClientConfig;
import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.core.tags.ModItemTags;
import com.evladex.platform.EnvironmentType;
import com.evladex.platform.annotation.Environment;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.Equippable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnderiteArmorItem extends Item {
    public EnderiteArmorItem(Properties properties) {
        super(properties);
    }

    @Override
    public void inventoryTick(@NotNull ItemStack stack, @NotNull ServerLevel level, @NotNull Entity entity, @Nullable EquipmentSlot slot) {
        // All three gates must hold: the set-bonus master flag, the slow-falling flag and the full
        // set being worn; sneaking is checked last.
        if (CommonConfig.EnderiteFullSetBonus.getValue()) {
            if (CommonConfig.EnderiteFullSetBonusSlowFallingEffect.getValue()) {
                if (hasFullSetOfEnderite((LivingEntity) entity)) {
                    if (entity.isShiftKeyDown()) {
                        // With threshold mode on, slow falling also requires the durability ratio
                        // test; with it off, the set and sneaking are enough.
                        if (CommonConfig.EnderiteFullSetBonusIfOverDefinedValue.getValue()){
                            if (isOverDefinedValue((Player) entity)){
                                ((LivingEntity) entity).addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 0));
                            }
                        } else {
                            ((LivingEntity) entity).addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 0));
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only when all four armor slots are non-empty and each stack is in the enderite
     * armor tag; the pieces may be any mix of items in that tag.
     */
    private static boolean hasFullSetOfEnderite(LivingEntity owner) {
        ItemStack helmetItem = owner.getItemBySlot(EquipmentSlot.HEAD);
        ItemStack chestplateItem = owner.getItemBySlot(EquipmentSlot.CHEST);
        ItemStack leggingsItem = owner.getItemBySlot(EquipmentSlot.LEGS);
        ItemStack bootsItem = owner.getItemBySlot(EquipmentSlot.FEET);

        return hasFullSetOfArmor(owner) &&
                helmetItem.is(ModItemTags.ENDERITE_ARMOR) &&
                chestplateItem.is(ModItemTags.ENDERITE_ARMOR) &&
                leggingsItem.is(ModItemTags.ENDERITE_ARMOR) &&
                bootsItem.is(ModItemTags.ENDERITE_ARMOR);
    }

    /**
     * Compares the equippable asset id of each of the four worn items with the material's asset
     * id. Returns false if any piece has no equippable component or no asset id.
     */
    private static boolean hasFullSetOfSameArmor(ArmorMaterial material, LivingEntity owner) {
        Equippable helmet = owner.getItemBySlot(EquipmentSlot.HEAD).get(DataComponents.EQUIPPABLE);
        Equippable chestplate = owner.getItemBySlot(EquipmentSlot.CHEST).get(DataComponents.EQUIPPABLE);
        Equippable leggings = owner.getItemBySlot(EquipmentSlot.LEGS).get(DataComponents.EQUIPPABLE);
        Equippable boots = owner.getItemBySlot(EquipmentSlot.FEET).get(DataComponents.EQUIPPABLE);
        if (helmet != null && helmet.assetId().isPresent() &&
                chestplate != null && chestplate.assetId().isPresent() &&
                leggings != null && leggings.assetId().isPresent() &&
                boots != null && boots.assetId().isPresent()) {
            return helmet.assetId().get().equals(material.assetId()) &&
                    chestplate.assetId().get().equals(material.assetId()) &&
                    leggings.assetId().get().equals(material.assetId()) &&
                    boots.assetId().get().equals(material.assetId());
        }

        return false;
    }

    /**
     * Only checks that the head, chest, legs and feet slots are each non-empty; the item type does
     * not matter.
     */
    private static boolean hasFullSetOfArmor(LivingEntity owner) {
        ItemStack helmetItem = owner.getItemBySlot(EquipmentSlot.HEAD);
        ItemStack chestplateItem = owner.getItemBySlot(EquipmentSlot.CHEST);
        ItemStack leggingsItem = owner.getItemBySlot(EquipmentSlot.LEGS);
        ItemStack bootsItem = owner.getItemBySlot(EquipmentSlot.FEET);

        return !helmetItem.isEmpty() && !chestplateItem.isEmpty() && !leggingsItem.isEmpty() && !bootsItem.isEmpty();
    }

    /**
     * Adds up the remaining durability (max minus damage) and the max durability of the four armor
     * slots, then requires their ratio to be strictly above the configured value. Example: four
     * pieces with max 500 and damage 100, 0, 0 and 300 give 1600/2000 = 0.8, which passes a
     * threshold of 0.75. If every slot has a max of 0, the division gives NaN and the comparison
     * is false.
     */
    public static boolean isOverDefinedValue(Player player) {
        int totalDurability = 0;
        int totalMaxDurability = 0;

        List<ItemStack> armorSlots = List.of(
                player.getItemBySlot(EquipmentSlot.HEAD),
                player.getItemBySlot(EquipmentSlot.CHEST),
                player.getItemBySlot(EquipmentSlot.LEGS),
                player.getItemBySlot(EquipmentSlot.FEET)
        );

        for (ItemStack armorStack : armorSlots) {
            totalDurability += (armorStack.getMaxDamage() - armorStack.getDamageValue());
            totalMaxDurability += armorStack.getMaxDamage();
        }

        // The cast to double keeps the fraction; integer division would floor any ratio below 1 to
        // 0.
        return ((double) totalDurability / totalMaxDurability) > CommonConfig.EnderiteFullSetBonusIfArmorDurabilityIsOverTheDefinedValue.getValue();
    }

    /**
     * Returns true only when the master bonus flag and the peaceful flag are both on and the
     * target wears the full enderite set, plus the durability ratio test when threshold mode is
     * on.
     */
    public boolean isEndermitePeaceful(LivingEntity target, ItemStack item) {
        if (CommonConfig.EnderiteFullSetBonus.getValue()) {
            if (CommonConfig.EnderiteFullSetBonusIsEndermitePeaceful.getValue()) {
                if (CommonConfig.EnderiteFullSetBonusIfOverDefinedValue.getValue()) {
                    return hasFullSetOfEnderite(target) && isOverDefinedValue((Player) target);
                }
                else {
                    return hasFullSetOfEnderite(target);
                }
            }
            return false;
        }
        return false;
    }

    /**
     * The set-bonus lines depend on the local client player's equipment, not on the hovered stack.
     * The header appears only if at least one bonus is enabled.
     */
    @Override
    @Environment(EnvironmentType.CLIENT)
    public void appendHoverText(@NotNull ItemStack stack, @NotNull TooltipContext context, @NotNull TooltipDisplay tooltipDisplay, @NotNull Consumer<Component> tooltipAdder, @NotNull TooltipFlag flag) {
        if (ClientConfig.EnderiteItemTooltips.getValue()) {
            if (CommonConfig.EnderiteFullSetBonus.getValue()) {
                if (Minecraft.getInstance().player != null && hasFullSetOfEnderite(Minecraft.getInstance().player)) {
                    if (CommonConfig.EnderiteFullSetBonusIsEndermitePeaceful.getValue() || CommonConfig.EnderiteFullSetBonusSlowFallingEffect.getValue()) {
                        tooltipAdder.accept(Component.translatable("tooltip.enderite.enderite_armor_set_bonus").withStyle(ChatFormatting.GREEN));
                        if (CommonConfig.EnderiteFullSetBonusIsEndermitePeaceful.getValue()) {
                            tooltipAdder.accept(Component.translatable("tooltip.enderite.enderite_armor_set_bonus_is_endermite_peaceful").withStyle(ChatFormatting.GREEN));
                        }
                        if (CommonConfig.EnderiteFullSetBonusSlowFallingEffect.getValue()) {
                            tooltipAdder.accept(Component.translatable("tooltip.enderite.enderite_armor_set_bonus_slow_falling").withStyle(ChatFormatting.GREEN));
                        }
                        if (CommonConfig.EnderiteFullSetBonusIfOverDefinedValue.getValue()) {
                            // Adds the threshold value as literal text after the translated
                            // warning, with both parts styled red.
                            tooltipAdder.accept(Component.translatable("tooltip.enderite.enderite_armor_set_bonus_over_value").withStyle(ChatFormatting.RED).append(Component.literal(" " + CommonConfig.EnderiteFullSetBonusIfArmorDurabilityIsOverTheDefinedValue.getValue().toString())).withStyle(ChatFormatting.RED));
                        }
                    }
                }
            }
        }
        // Calling super last places these lines before any inherited tooltip lines.
        super.appendHoverText(stack, context, tooltipDisplay, tooltipAdder, flag);
    }
}
