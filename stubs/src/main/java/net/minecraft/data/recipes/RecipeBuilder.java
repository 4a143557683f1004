// Stand-in for Minecraft's RecipeBuilder.
package net.minecraft.data.recipes;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementRequirements;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.ItemLike;

public interface RecipeBuilder {
    Identifier ROOT_RECIPE_ADVANCEMENT = Identifier.withDefaultNamespace("recipes/root");

    RecipeBuilder unlockedBy(String name, Criterion<?> criterion);

    RecipeBuilder group(String group);

    Item getResult();

    void save(RecipeOutput output, ResourceKey<Recipe<?>> key);

    default void save(RecipeOutput output) {
        save(output, getDefaultRecipeId(getResult()));
    }

    default void save(RecipeOutput output, String id) {
        ResourceKey<Recipe<?>> key = ResourceKey.create(Registries.RECIPE, Identifier.parse(id));
        if (key == getDefaultRecipeId(getResult())) {
            throw new IllegalStateException("Recipe " + id + " has the default id");
        }
        save(output, key);
    }

    static ResourceKey<Recipe<?>> getDefaultRecipeId(ItemLike item) {
        return ResourceKey.create(Registries.RECIPE, BuiltInRegistries.ITEM.getKey(item.asItem()));
    }

    static CraftingBookCategory determineBookCategory(RecipeCategory category) {
        return switch (category) {
            case BUILDING_BLOCKS -> CraftingBookCategory.BUILDING;
            case TOOLS, COMBAT -> CraftingBookCategory.EQUIPMENT;
            default -> CraftingBookCategory.MISC;
        };
    }

    static AdvancementHolder buildAdvancement(RecipeOutput output, ResourceKey<Recipe<?>> key, RecipeCategory category, Map<String, Criterion<?>> criteria) {
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + key.identifier());
        }
        Advancement.Builder builder = output.advancement()
                .rewards(AdvancementRewards.Builder.recipe(key))
                .requirements(AdvancementRequirements.Strategy.OR);
        // Only the criteria passed in are added here. The game's recipe builders also add a
        // has_the_recipe criterion that is unlocked by the recipe itself, so the advancements
        // written from this stub lack it.
        criteria.forEach(builder::addCriterion);
        return builder.build(key.identifier().withPrefix("recipes/" + category.getFolderName() + "/"));
    }
}
