package com.evladex.enderite.common.item.tools;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

/**
 * Axe of the given tool material; all behaviour comes from AxeItem.
 */
public class EnderiteAxeItem extends AxeItem {

    public EnderiteAxeItem(ToolMaterial material, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(material, attackDamage, attackSpeed, properties);
    }
}
