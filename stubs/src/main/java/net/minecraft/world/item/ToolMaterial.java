// Stand-in for Minecraft's net.minecraft.world.item.ToolMaterial (1.21.11 record): durability, mining speed, attack bonus, enchantability and repair items, applied to Item.Properties as components.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.HolderSet;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.item.component.Weapon;
import net.minecraft.world.level.block.Block;

public record ToolMaterial(TagKey<Block> incorrectBlocksForDrops, int durability, float speed, float attackDamageBonus,
                           int enchantmentValue, TagKey<Item> repairItems) {

    /** Durability, repair items and enchantability. */
    public Item.Properties applyCommonProperties(Item.Properties properties) {
        return properties.durability(durability).repairable(repairItems).enchantable(enchantmentValue);
    }

    /**
     * A mining tool: blocks in incorrectBlocksForDrops drop nothing, blocks in mineableBlocks mine
     * at this material's speed; attack damage is attackDamage plus the material bonus.
     */
    public Item.Properties applyToolProperties(Item.Properties properties, TagKey<Block> mineableBlocks, float attackDamage,
                                               float attackSpeed, float disableBlockingForSeconds) {
        HolderSet<Block> incorrect = BuiltInRegistries.BLOCK.getOrThrow(incorrectBlocksForDrops);
        HolderSet<Block> mineable = BuiltInRegistries.BLOCK.getOrThrow(mineableBlocks);
        return applyCommonProperties(properties)
                .component(DataComponents.TOOL, new Tool(List.of(Tool.Rule.deniesDrops(incorrect), Tool.Rule.minesAndDrops(mineable, speed)), 1.0F, 1, true))
                .attributes(createToolAttributes(attackDamage, attackSpeed))
                .component(DataComponents.WEAPON, new Weapon(2, disableBlockingForSeconds));
    }

    /** A sword: mines sword-efficient blocks a little faster and cannot break blocks in creative. */
    public Item.Properties applySwordProperties(Item.Properties properties, float attackDamage, float attackSpeed) {
        HolderSet<Block> swordEfficient = BuiltInRegistries.BLOCK.getOrThrow(BlockTags.SWORD_EFFICIENT);
        // Minecraft's sword tool also mines cobwebs fast and drops them, but this stub has only
        // the 1.5 rule for sword-efficient blocks. Cobwebs therefore mine at the default speed 1,
        // and Tool.isCorrectForDrops gives false for them.
        return applyCommonProperties(properties)
                .component(DataComponents.TOOL, new Tool(List.of(Tool.Rule.overrideSpeed(swordEfficient, 1.5F)), 1.0F, 2, false))
                .attributes(createToolAttributes(attackDamage, attackSpeed))
                .component(DataComponents.WEAPON, new Weapon(1, 0.0F));
    }

    private ItemAttributeModifiers createToolAttributes(float attackDamage, float attackSpeed) {
        return ItemAttributeModifiers.builder()
                .add(Attributes.ATTACK_DAMAGE, new AttributeModifier(Item.BASE_ATTACK_DAMAGE_ID, attackDamage + attackDamageBonus, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                .add(Attributes.ATTACK_SPEED, new AttributeModifier(Item.BASE_ATTACK_SPEED_ID, attackSpeed, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                .build();
    }
}
