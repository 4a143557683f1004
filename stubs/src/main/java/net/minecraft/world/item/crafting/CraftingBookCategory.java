// Stand-in for Minecraft's net.minecraft.world.item.crafting.CraftingBookCategory: the crafting book tab of a recipe.
package net.minecraft.world.item.crafting;

public enum CraftingBookCategory {
    BUILDING,
    REDSTONE,
    EQUIPMENT,
    MISC
}
