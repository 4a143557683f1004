package com.evladex.enderite.common.item.tools;

import com.evladex.enderite.configs.ClientConfig;
import com.evladex.enderite.core.util.ModToolTiers;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Shovel with a client tooltip that marks the gilded tier; all other behaviour comes from
 * ShovelItem.
 */
public class EnderiteShovelItem extends ShovelItem {

    public EnderiteShovelItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    /**
     * True only for the GILDED_ENDERITE tier; the stack argument is never read.
     */
    public boolean isGildedItem(ItemStack stack) {
        if (this.m_43314_() == ModToolTiers.GILDED_ENDERITE) {
            return true;
        }
        return false;

    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> components, TooltipFlag flag) {

        // Tooltips must be enabled in the client config and the Screen check must pass; the line
        // goes before the lines from super.
        if (ClientConfig.EnderiteItemTooltips.getValue() && isGildedItem(stack) && Screen.m_96638_()) {
            components.add(Component.m_237113_("Only with Gilded Netherite CJ Edition").m_130940_(ChatFormatting.DARK_RED));
        }

        super.m_7373_(stack, level, components, flag);
    }
}
