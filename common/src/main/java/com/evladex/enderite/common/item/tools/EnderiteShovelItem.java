package com.evladex.enderite.common.item.tools;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.ToolMaterial;

/**
 * Shovel of the given tool material; all behaviour comes from ShovelItem.
 */
public class EnderiteShovelItem extends ShovelItem {

    public EnderiteShovelItem(ToolMaterial material, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(material, attackDamage, attackSpeed, properties);
    }
}
