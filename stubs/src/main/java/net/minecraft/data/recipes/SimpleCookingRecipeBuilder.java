// Stand-in for Minecraft's net.minecraft.data.recipes.SimpleCookingRecipeBuilder: builds a smelting-type recipe.
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.advancements.Criterion;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

public class SimpleCookingRecipeBuilder implements RecipeBuilder {
    private final RecipeCategory category;
    private final CookingBookCategory bookCategory;
    private final Item result;
    private final Ingredient ingredient;
    private final float experience;
    private final int cookingTime;
    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
    @Nullable
    private String group;
    private final AbstractCookingRecipe.Factory<?> factory;

    private <T extends AbstractCookingRecipe> SimpleCookingRecipeBuilder(RecipeCategory category, CookingBookCategory bookCategory, ItemLike result,
                                                                        Ingredient ingredient, float experience, int cookingTime, AbstractCookingRecipe.Factory<T> factory) {
        this.category = category;
        this.bookCategory = bookCategory;
        this.result = result.asItem();
        this.ingredient = ingredient;
        this.experience = experience;
        this.cookingTime = cookingTime;
        this.factory = factory;
    }

    public static <T extends AbstractCookingRecipe> SimpleCookingRecipeBuilder generic(Ingredient ingredient, RecipeCategory category, ItemLike result,
                                                                                       float experience, int cookingTime, RecipeSerializer<T> serializer,
                                                                                       AbstractCookingRecipe.Factory<T> factory) {
        return new SimpleCookingRecipeBuilder(category, category == RecipeCategory.FOOD ? CookingBookCategory.FOOD
                : (result.asItem() instanceof net.minecraft.world.item.BlockItem ? CookingBookCategory.BLOCKS : CookingBookCategory.MISC),
                result, ingredient, experience, cookingTime, factory);
    }

    @Override
    public SimpleCookingRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        this.criteria.put(name, criterion);
        return this;
    }

    @Override
    public SimpleCookingRecipeBuilder group(@Nullable String group) {
        this.group = group;
        return this;
    }

    @Override
    public Item getResult() {
        return this.result;
    }

    @Override
    public void save(RecipeOutput output, ResourceKey<Recipe<?>> key) {
        AbstractCookingRecipe recipe = this.factory.create(this.group == null ? "" : this.group, this.bookCategory, this.ingredient,
                new ItemStack(this.result), this.experience, this.cookingTime);
        output.accept(key, recipe, RecipeBuilder.buildAdvancement(output, key, this.category, this.criteria));
    }
}
