// Stand-in for Minecraft's net.minecraft.world.item.enchantment.Repairable: the items (direct or a tag) that repair an item in the anvil.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.HolderSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public record Repairable(HolderSet<Item> items) {
    public boolean isValidRepairItem(ItemStack stack) {
        return !stack.isEmpty() && items.contains(stack.getItemHolder());
    }
}
