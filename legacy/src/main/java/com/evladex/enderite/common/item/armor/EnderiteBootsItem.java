/*
 * Defines the enderite boots, which add MobEffects.f_19596_ to the holder from m_6883_ under one
 * of two config-driven conditions and describe the active mode in one tooltip line.
 */
package com.evladex.enderite.common.item.armor;

import com.evladex.enderite.configs.ClientConfig;
import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.core.util.tags.ModBlockTags;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class EnderiteBootsItem extends EnderiteArmorItem {
    public EnderiteBootsItem(ArmorMaterial material, ArmorItem.Type slot, Item.Properties properties) {
        super(material, slot, properties);
    }

    @Override
    public void m_6883_(ItemStack itemStack, Level level, Entity entity, int index, boolean isSelected) {
        // Op mode takes precedence. When it is on and the level's m_46472_ key equals
        // Level.f_46430_, the effect is added without checking the ground or EnderiteBootsEffect.
        // Otherwise, including op mode in any other level, the branch needs m_20096_ true, the
        // block from m_20075_ in the ENDERITE_BOOTS_WALK_FASTER_ON_BLOCKS tag, and
        // EnderiteBootsEffect on. Both branches use a duration of 20 and the
        // EnderiteBootsSpeedLevel amplifier, with the ambient and visible flags false.
        if (CommonConfig.EnderiteBootsOpMode.getValue() && level.m_46472_().equals(Level.f_46430_)) {
            ((Player) entity).m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, CommonConfig.EnderiteBootsSpeedLevel.getValue(), false, false));
        } else if (entity.m_20096_() && entity.m_20075_().m_222976_().m_203656_(ModBlockTags.ENDERITE_BOOTS_WALK_FASTER_ON_BLOCKS) && CommonConfig.EnderiteBootsEffect.getValue()) {
            ((Player) entity).m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, CommonConfig.EnderiteBootsSpeedLevel.getValue(), false, false));
        }
    }

    @Override
    public void m_7373_(ItemStack component, Level level, List<Component> tooltips, TooltipFlag tooltipFlag) {
        // EnderiteBootsEffect gates all three lines, the op mode one included, and at most one
        // line is added; the choice goes op mode first, then Screen.m_96638_, then the plain text.
        if (ClientConfig.EnderiteItemTooltips.getValue()) {
            if (CommonConfig.EnderiteBootsEffect.getValue()) {
                if (CommonConfig.EnderiteBootsOpMode.getValue()) {
                    tooltips.add(Component.m_237115_("tooltip.enderite.enderite_boots_op_mode").m_130940_(ChatFormatting.BLUE));
                } else if (Screen.m_96638_()) {
                    tooltips.add(Component.m_237115_("tooltip.enderite.enderite_boots_configurable").m_130940_(ChatFormatting.BLUE));
                } else {
                    tooltips.add(Component.m_237115_("tooltip.enderite.enderite_boots").m_130940_(ChatFormatting.BLUE));
                }
            }
        }
        super.m_7373_(component, level, tooltips, tooltipFlag);
    }
}
