// Stand-in for Minecraft's ShapedRecipe.
package net.minecraft.world.item.crafting;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import net.minecraft.world.item.ItemStack;

/**
 * Unlike Minecraft, pattern symbols are not checked against the key.
 */
public record ShapedRecipe(String group, CraftingBookCategory category, Map<Character, Ingredient> key, List<String> pattern,
                           ItemStack result, @SerializedName("show_notification") boolean showNotification) implements Recipe<RecipeInput> {
    @Override
    public RecipeSerializer<ShapedRecipe> getSerializer() {
        return RecipeSerializer.SHAPED_RECIPE;
    }
}
