// Stand-in for Minecraft's net.minecraft.world.item.crafting.Recipe: a recipe, known here by its serializer and data.
package net.minecraft.world.item.crafting;

public interface Recipe<T extends RecipeInput> {
    RecipeSerializer<? extends Recipe<T>> getSerializer();
}
