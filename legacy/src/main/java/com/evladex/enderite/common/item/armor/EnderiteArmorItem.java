/*
 * Base class for the legacy enderite armor pieces, holding the full-set bonus logic. Every setting
 * is read from CommonConfig or ClientConfig on each call rather than cached. m_6883_ adds
 * MobEffects.f_19591_ to a wearer of the full set, and isEndermitePeaceful reports the endermite
 * bonus. makesPiglinsNeutral depends only on the armor material. m_7373_ adds tooltip lines
 * describing these same settings before the parent's lines.
 */
package com.evladex.enderite.common.item.armor;

import com.evladex.enderite.configs.ClientConfig;
import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.core.util.ArmorUtils;
import com.evladex.enderite.core.util.ModArmorMaterials;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public abstract class EnderiteArmorItem extends ArmorItem {
    public EnderiteArmorItem(ArmorMaterial material, ArmorItem.Type slot, Item.Properties properties) {
        super(material, slot, properties);
    }

    /**
     * Does nothing unless both the full-set bonus and its falling-effect flag are on. After that,
     * the entity must pass the full-set check with EnderiteArmorItem.class, and m_6144_ must
     * return true.
     */
    public void m_6883_(ItemStack itemStack, Level level, Entity entity, int index, boolean isSelected) {
        if (CommonConfig.EnderiteFullSetBonus.getValue() && CommonConfig.EnderiteFullSetBonusSlowFallingEffect.getValue()) {
            if (ArmorUtils.hasArmorFullSetOfArmorItemClass((LivingEntity) entity, EnderiteArmorItem.class) && entity.m_6144_()) {
                // With the threshold flag on, ArmorUtils.isOverDefinedValue must also hold before
                // the effect is added; with the flag off, the effect is added at once. Both paths
                // build the effect with a duration of 0.
                if (CommonConfig.EnderiteFullSetBonusIfOverDefinedValue.getValue()) {
                    if (ArmorUtils.isOverDefinedValue((Player) entity)) {
                        ((Player) entity).m_7292_(new MobEffectInstance(MobEffects.f_19591_, 0));
                    }
                } else {
                    ((Player) entity).m_7292_(new MobEffectInstance(MobEffects.f_19591_, 0));
                }
            }
        }
    }

    /**
     * Returns false whenever either the full-set bonus or its endermite flag is off; the itemStack
     * argument is never read.
     */
    public boolean isEndermitePeaceful(LivingEntity living, ItemStack itemStack) {
        if (CommonConfig.EnderiteFullSetBonus.getValue() && CommonConfig.EnderiteFullSetBonusIsEndermitePeaceful.getValue()) {
            if (CommonConfig.EnderiteFullSetBonusIfOverDefinedValue.getValue()) {
                // The && short-circuits, so the Player cast and the threshold check run only after
                // the full-set check has passed.
                return ArmorUtils.hasArmorFullSetOfArmorItemClass(living, EnderiteArmorItem.class) && ArmorUtils.isOverDefinedValue((Player) living);
            }
            return ArmorUtils.hasArmorFullSetOfArmorItemClass(living, EnderiteArmorItem.class);
        }
        return false;
    }

    /**
     * Decided by the armor material alone: true only for GILDED_ENDERITE, whatever the stack or
     * wearer, which is why the tooltip can pass null for the wearer.
     */
    public boolean makesPiglinsNeutral(ItemStack stack, LivingEntity wearer) {
        return this.f_40379_ == ModArmorMaterials.GILDED_ENDERITE;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack itemStack, Level level, List<Component> itemComponents, TooltipFlag tooltipFlag) {
        if (ClientConfig.EnderiteItemTooltips.getValue()) {
            if (this.makesPiglinsNeutral(itemStack, null)) {
                // Screen.m_96638_ gates only the extra dark red line; the blue gilded line below
                // is added either way.
                if (Screen.m_96638_()) {
                    itemComponents.add(Component.m_237113_("Only with Gilded Netherite CJ Edition").m_130940_(ChatFormatting.DARK_RED));
                }

                itemComponents.add(Component.m_237115_("tooltip.enderite.gilded_enderite_armor").m_130940_(ChatFormatting.BLUE));
            }

            if (CommonConfig.EnderiteFullSetBonus.getValue()) {
                // Checks the local client player, not the item's holder; no bonus lines are added
                // while no player exists yet, for example when the tooltip is built before a world
                // is loaded.
                if (Minecraft.m_91087_().f_91074_ != null && ArmorUtils.hasArmorFullSetOfArmorItemClass(Minecraft.m_91087_().f_91074_, EnderiteArmorItem.class)) {
                    // The green header and its detail lines appear only when at least one of the
                    // two bonuses is enabled, so the threshold line is also hidden when both are
                    // off.
                    if (CommonConfig.EnderiteFullSetBonusIsEndermitePeaceful.getValue() || CommonConfig.EnderiteFullSetBonusSlowFallingEffect.getValue()) {
                        itemComponents.add(Component.m_237115_("tooltip.enderite.enderite_armor_set_bonus").m_130940_(ChatFormatting.GREEN));

                        if (CommonConfig.EnderiteFullSetBonusIsEndermitePeaceful.getValue()) {
                            itemComponents.add(Component.m_237115_("tooltip.enderite.enderite_armor_set_bonus_is_endermite_peaceful").m_130940_(ChatFormatting.GREEN));
                        }
                        if (CommonConfig.EnderiteFullSetBonusSlowFallingEffect.getValue()) {
                            itemComponents.add(Component.m_237115_("tooltip.enderite.enderite_armor_set_bonus_slow_falling").m_130940_(ChatFormatting.GREEN));
                        }
                        if (CommonConfig.EnderiteFullSetBonusIfOverDefinedValue.getValue()) {
                            // Appends the configured threshold after a space; a value of 50 gives
                            // the translated text followed by " 50", all in red.
                            itemComponents.add(Component.m_237115_("tooltip.enderite.enderite_armor_set_bonus_over_value").m_130940_(ChatFormatting.RED).m_7220_(Component.m_237113_(" " + CommonConfig.EnderiteFullSetBonusIfArmorDurabilityIsOverTheDefinedValue.getValue().toString())).m_130940_(ChatFormatting.RED));
                        }
                    }
                }
            }
        }

        super.m_7373_(itemStack, level, itemComponents, tooltipFlag);
    }
}
