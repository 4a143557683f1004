package com.evladex.enderite.common.item.tools;

import com.evladex.enderite.configs.ClientConfig;
import com.evladex.enderite.core.util.ModToolTiers;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Hoe with a client tooltip that marks the gilded tier; attack damage is an int here, unlike the
 * axe and shovel.
 */
public class EnderiteHoeItem extends HoeItem {

    public EnderiteHoeItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    /**
     * Depends on the item's tier alone, not on the stack, so every stack of this item gets the
     * same result.
     */
    public boolean isGildedItem(ItemStack stack) {
        if (this.m_43314_() == ModToolTiers.GILDED_ENDERITE) {
            return true;
        }
        return false;

    }
    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> components, TooltipFlag flag) {

        // The gilded line appears only when tooltips are enabled and the Screen check passes, and
        // it is placed ahead of the lines added by super.
        if (ClientConfig.EnderiteItemTooltips.getValue() && isGildedItem(stack) && Screen.m_96638_()) {
            components.add(Component.m_237113_("Only with Gilded Netherite CJ Edition").m_130940_(ChatFormatting.DARK_RED));
        }

        super.m_7373_(stack, level, components, flag);
    }
}
