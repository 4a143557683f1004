// Stand-in helper with no Minecraft counterpart: what the recipe builders share.
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.Criterion;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.ItemLike;

abstract class UnlockableRecipeBuilder<B extends UnlockableRecipeBuilder<B>> implements RecipeBuilder {
    protected final RecipeCategory category;
    protected final Item result;
    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
    protected String group = "";

    UnlockableRecipeBuilder(RecipeCategory category, ItemLike result) {
        this.category = category;
        this.result = result.asItem();
    }

    @Override
    public Item getResult() {
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public B unlockedBy(String name, Criterion<?> criterion) {
        criteria.put(name, criterion);
        return (B) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public B group(String group) {
        this.group = group == null ? "" : group;
        return (B) this;
    }

    protected void save(RecipeOutput output, ResourceKey<Recipe<?>> key, Recipe<?> recipe) {
        output.accept(key, recipe, RecipeBuilder.buildAdvancement(output, key, category, criteria));
    }
}
