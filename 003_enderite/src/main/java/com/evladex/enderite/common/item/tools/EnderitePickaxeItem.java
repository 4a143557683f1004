package com.evladex.enderite.common.item.tools;

import com.evladex.enderite.configs.ClientConfig;
import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.core.util.ModToolTiers;
import com.evladex.enderite.core.util.tags.ModBlockTags;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Pickaxe that mines blocks in the END_STONES tag faster by a configured factor and describes that
 * factor in its tooltip.
 */
public class EnderitePickaxeItem extends PickaxeItem {
    public EnderitePickaxeItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties Properties) {
        super(tier, attackDamage, attackSpeed, Properties);
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        // End stones skip the tier logic in super; the base speed is multiplied by the config
        // value cast to int, so a value of 2.7 acts as 2 and 0 gives a speed of zero.
        if (state.m_204336_(ModBlockTags.END_STONES))
            return this.f_40980_ * (int) CommonConfig.EnderitePickaxeEndStonesMultiplier.getValue();

        return super.m_8102_(stack, state);
    }

    /**
     * Depends on the item's tier alone; the stack argument is ignored.
     */
    public boolean isGildedItem(ItemStack stack) {
        if (this.m_43314_() == ModToolTiers.GILDED_ENDERITE) {
            return true;
        }
        return false;
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> components, TooltipFlag flag) {

        if (ClientConfig.EnderiteItemTooltips.getValue()) {
            // The speed tooltip shows only when the truncated multiplier is above 1, matching the
            // int cast used for mining; the Screen check chooses between the configurable text and
            // the plain text.
            if ((int) CommonConfig.EnderitePickaxeEndStonesMultiplier.getValue() > 1) {
                if (Screen.m_96638_()) {
                    components.add(Component.m_237115_("tooltip.enderite.enderite_pickaxe_configurable").m_130940_(ChatFormatting.BLUE));
                } else {
                    components.add(Component.m_237115_("tooltip.enderite.enderite_pickaxe").m_130940_(ChatFormatting.BLUE));
                }
            }

            if (isGildedItem(stack) && Screen.m_96638_()) {
                components.add(Component.m_237113_("Only with Gilded Netherite CJ Edition").m_130940_(ChatFormatting.DARK_RED));
            }
        }

        super.m_7373_(stack, level, components, flag);
    }
}
