/*
 * Defines the chestplate piece of the enderite armor set. Its tooltip override adds no lines of
 * its own and hands the tooltip to EnderiteArmorItem, so the chestplate's tooltip lines come from
 * the parent class.
 */
package com.evladex.enderite.common.item.armor;

import com.evladex.enderite.configs.ClientConfig;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class EnderiteChestplateItem extends EnderiteArmorItem {
    public EnderiteChestplateItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(ItemStack itemStack, TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> itemComponents, TooltipFlag tooltipFlag) {
        if(ClientConfig.EnderiteItemTooltips.getValue()){

        }

        super.appendHoverText(itemStack, context, tooltipDisplay, itemComponents, tooltipFlag);
    }
}
