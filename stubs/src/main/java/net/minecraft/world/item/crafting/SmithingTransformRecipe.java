// Stand-in for Minecraft's SmithingTransformRecipe.
package net.minecraft.world.item.crafting;

import java.util.Optional;

import net.minecraft.world.item.ItemStack;

public record SmithingTransformRecipe(Optional<Ingredient> template, Ingredient base, Optional<Ingredient> addition, ItemStack result) implements Recipe<RecipeInput> {
    @Override
    public RecipeSerializer<SmithingTransformRecipe> getSerializer() {
        return RecipeSerializer.SMITHING_TRANSFORM;
    }
}
