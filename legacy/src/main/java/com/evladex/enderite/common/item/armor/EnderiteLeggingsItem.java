/*
 * Defines the enderite leggings, which pass MobEffects.f_19620_ to m_21195_ on the holder in
 * m_6883_ according to two CommonConfig flags, and show a matching tooltip line.
 */
package com.evladex.enderite.common.item.armor;

import com.evladex.enderite.configs.ClientConfig;
import com.evladex.enderite.configs.CommonConfig;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class EnderiteLeggingsItem extends EnderiteArmorItem {
    public EnderiteLeggingsItem(ArmorMaterial material, ArmorItem.Type slot, Item.Properties properties) {
        super(material, slot, properties);
    }

    @Override
    public void m_6883_(ItemStack itemStack, Level level, Entity entity, int index, boolean isSelected) {
        // In op mode, the call happens every time with no other condition. The press-shift flag is
        // read only when op mode is off, and then the call also needs entity.m_6144_() to return
        // true. With both flags off, nothing happens.
        if (CommonConfig.EnderiteLeggingsGetNoLevitationEffectOpMode.getValue()) {
            ((Player) entity).m_21195_(MobEffects.f_19620_);
        } else if (CommonConfig.EnderiteLeggingsGetNoLevitationEffectIfPressShift.getValue()) {
            if (entity.m_6144_()) {
                ((Player) entity).m_21195_(MobEffects.f_19620_);
            }
        }
    }

    @Override
    public void m_7373_(ItemStack itemStack, Level level, List<Component> itemComponents, TooltipFlag tooltipFlag) {
        if (ClientConfig.EnderiteItemTooltips.getValue()) {
            // Uses the same precedence as m_6883_, so at most one line is added, and the op mode
            // line wins when both flags are on.
            if(CommonConfig.EnderiteLeggingsGetNoLevitationEffectOpMode.getValue()){
                itemComponents.add(Component.m_237115_("tooltip.enderite.enderite_leggings_op_mode").m_130940_(ChatFormatting.BLUE));
            }else if (CommonConfig.EnderiteLeggingsGetNoLevitationEffectIfPressShift.getValue()) {
                itemComponents.add(Component.m_237115_("tooltip.enderite.enderite_leggings_press_shift").m_130940_(ChatFormatting.BLUE));
            }
        }
        super.m_7373_(itemStack, level, itemComponents, tooltipFlag);
    }
}
