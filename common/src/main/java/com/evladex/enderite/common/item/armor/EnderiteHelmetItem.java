/*
 * Defines the enderite helmet, whose only behavior of its own is one extra tooltip line placed
 * before the parent's lines.
 */
package com.evladex.enderite.common.item.armor;

import com.evladex.enderite.configs.ClientConfig;
import com.evladex.enderite.configs.CommonConfig;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class EnderiteHelmetItem extends EnderiteArmorItem {
    public EnderiteHelmetItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(ItemStack itemStack, TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> itemComponents, TooltipFlag tooltipFlag) {

        if (ClientConfig.EnderiteItemTooltips.getValue()) {
            // The line needs both the client tooltip flag and
            // CommonConfig.EnderiteHelmetMakesEndermansFriendly; with either one off, the tooltip
            // falls straight through to the parent.
            if (CommonConfig.EnderiteHelmetMakesEndermansFriendly.getValue()) {
                itemComponents.accept(Component.translatable("tooltip.enderite.enderite_helmet").withStyle(ChatFormatting.BLUE));
            }
        }

        // Reached in every case, so the parent's lines are added whether or not the helmet line
        // was.
        super.appendHoverText(itemStack, context, tooltipDisplay, itemComponents, tooltipFlag);
    }
}
