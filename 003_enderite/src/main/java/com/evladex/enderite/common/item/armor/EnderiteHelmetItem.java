package com.evladex.enderite.common.item.armor;

import com.evladex.enderite.configs.ClientConfig;
import com.evladex.enderite.configs.CommonConfig;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * The helmet tooltip line only reflects the endermen option; this class adds no behavior of its
 * own.
 */
public class EnderiteHelmetItem extends EnderiteArmorItem {
    public EnderiteHelmetItem(ArmorMaterial material, ArmorItem.Type slot, Item.Properties properties) {
        super(material, slot, properties);
    }

    @Override
    public void m_7373_(ItemStack itemStack, Level level, List<Component> itemComponents, TooltipFlag tooltipFlag) {

        if (ClientConfig.EnderiteItemTooltips.getValue()) {
            if (CommonConfig.EnderiteHelmetMakesEndermansFriendly.getValue()) {
                itemComponents.add(Component.m_237115_("tooltip.enderite.enderite_helmet").m_130940_(ChatFormatting.BLUE));
            }
        }

        super.m_7373_(itemStack, level, itemComponents, tooltipFlag);
    }
}
