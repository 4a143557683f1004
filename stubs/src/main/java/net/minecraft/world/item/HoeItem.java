// Stand-in for Minecraft's net.minecraft.world.item.HoeItem (1.21.11 form): a tool of a ToolMaterial mining the mineable/hoe tag, with the given attack damage and speed.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

public class HoeItem extends Item {
    public HoeItem(ToolMaterial material, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(material.applyToolProperties(properties, BlockTags.MINEABLE_WITH_HOE, attackDamage, attackSpeed, 0.0F));
    }
}
