package com.evladex.enderite.common.item.tools;

import com.evladex.enderite.configs.ClientConfig;
import com.evladex.enderite.core.util.ModToolTiers;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Axe with a client tooltip that marks the gilded tier; all other behaviour comes from AxeItem.
 */
public class EnderiteAxeItem extends AxeItem {

    public EnderiteAxeItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    /**
     * True only when this item was built with the GILDED_ENDERITE tier; the stack argument is
     * never read, so every stack of the item gives the same answer.
     */
    public boolean isGildedItem(ItemStack stack) {
        if (this.m_43314_() == ModToolTiers.GILDED_ENDERITE) {
            return true;
        }
        return false;

    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> components, TooltipFlag flag) {

        // The extra line is added only while the client config enables tooltips and the held check
        // in Screen passes, and it goes before the lines from super.
        if (ClientConfig.EnderiteItemTooltips.getValue() && isGildedItem(stack) && Screen.m_96638_()) {
            components.add(Component.m_237113_("Only with Gilded Netherite CJ Edition").m_130940_(ChatFormatting.DARK_RED));
        }

        super.m_7373_(stack, level, components, flag);
    }
}
