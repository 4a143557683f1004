// Stand-in for Minecraft's net.minecraft.world.item.ShovelItem (1.21.11 form): a tool of a ToolMaterial mining the mineable/shovel tag, with the given attack damage and speed.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

public class ShovelItem extends Item {
    public ShovelItem(ToolMaterial material, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(material.applyToolProperties(properties, BlockTags.MINEABLE_WITH_SHOVEL, attackDamage, attackSpeed, 0.0F));
    }
}
