package com.evladex.enderite.common.item.armor;

import com.evladex.enderite.configs.ClientConfig;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * The tooltip check is empty, so the chestplate shows only the base armor tooltip.
 */
public class EnderiteChestplateItem extends EnderiteArmorItem {
    public EnderiteChestplateItem(ArmorMaterial material, ArmorItem.Type slot, Item.Properties properties) {
        super(material, slot, properties);
    }

    @Override
    public void m_7373_(ItemStack itemStack, Level level, List<Component> itemComponents, TooltipFlag tooltipFlag) {
        if(ClientConfig.EnderiteItemTooltips.getValue()){

        }

        super.m_7373_(itemStack, level, itemComponents, tooltipFlag);
    }
}
