package com.evladex.enderite.common.item.tools;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

/**
 * Hoe of the given tool material; all behaviour comes from HoeItem.
 */
public class EnderiteHoeItem extends HoeItem {

    public EnderiteHoeItem(ToolMaterial material, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(material, attackDamage, attackSpeed, properties);
    }
}
