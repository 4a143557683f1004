// Stand-in for Minecraft's net.minecraft.world.item.crafting.CookingBookCategory: the furnace book tab of a recipe.
package net.minecraft.world.item.crafting;

public enum CookingBookCategory {
    FOOD,
    BLOCKS,
    MISC
}
