// Stand-in for Minecraft's ShapedRecipeBuilder.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.HolderGetter;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends UnlockableRecipeBuilder<ShapedRecipeBuilder> {
    private final int count;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Ingredient> key = new LinkedHashMap<>();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super(category, result);
        this.count = count;
    }

    /**
     * The items lookup is ignored here. The game's builder keeps it so it can turn tags into
     * ingredients in its tag overload of define.
     */
    public static ShapedRecipeBuilder shaped(HolderGetter<Item> items, RecipeCategory category, ItemLike result, int count) {
        return new ShapedRecipeBuilder(category, result, count);
    }

    public ShapedRecipeBuilder define(Character symbol, ItemLike item) {
        if (key.containsKey(symbol) || symbol == ' ') {
            throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined or reserved");
        }
        key.put(symbol, Ingredient.of(item));
        return this;
    }

    public ShapedRecipeBuilder pattern(String row) {
        if (!rows.isEmpty() && row.length() != rows.get(0).length()) {
            throw new IllegalArgumentException("Pattern rows differ in width");
        }
        rows.add(row);
        return this;
    }

    @Override
    public void save(RecipeOutput output, ResourceKey<Recipe<?>> key) {
        // Symbols that are defined but never used in the pattern pass this check. The game rejects
        // such a key when it builds the pattern.
        if (rows.isEmpty() || String.join("", rows).chars().anyMatch(c -> c != ' ' && !this.key.containsKey((char) c))) {
            throw new IllegalStateException("Missing or undefined pattern in recipe " + key.identifier());
        }
        ShapedRecipe recipe = new ShapedRecipe(group, RecipeBuilder.determineBookCategory(category),
                Map.copyOf(this.key), List.copyOf(rows), new ItemStack(result, count), true);
        save(output, key, recipe);
    }
}
