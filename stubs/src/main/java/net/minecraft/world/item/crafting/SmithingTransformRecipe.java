// Stand-in for Minecraft's net.minecraft.world.item.crafting.SmithingTransformRecipe: template + base + addition upgraded to a result.
package net.minecraft.world.item.crafting;

import java.util.Optional;

import net.minecraft.world.item.ItemStack;

public record SmithingTransformRecipe(Optional<Ingredient> template, Ingredient base, Optional<Ingredient> addition, ItemStack result) implements Recipe<RecipeInput> {
    @Override
    public RecipeSerializer<SmithingTransformRecipe> getSerializer() {
        return RecipeSerializer.SMITHING_TRANSFORM;
    }
}
