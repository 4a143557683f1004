// Stand-in for Minecraft's net.minecraft.world.item.AxeItem (1.21.11 form): a tool of a ToolMaterial mining the mineable/axe tag, with the given attack damage and speed.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

public class AxeItem extends Item {
    public AxeItem(ToolMaterial material, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(material.applyToolProperties(properties, BlockTags.MINEABLE_WITH_AXE, attackDamage, attackSpeed, 5.0F));
    }
}
