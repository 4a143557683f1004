// Stand-in for Minecraft's net.minecraft.world.item.enchantment.Enchantable: an item's enchantability value.
package net.minecraft.world.item.enchantment;

public record Enchantable(int value) {
}
