// Stand-in for Minecraft's (NeoForge-extended) net.minecraft.data.recipes.RecipeOutput: receives finished recipes, with optional load conditions.
package net.minecraft.data.recipes;

import java.util.Arrays;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.Recipe;
import net.neoforged.neoforge.common.conditions.ICondition;

public interface RecipeOutput {
    default void accept(ResourceKey<Recipe<?>> key, Recipe<?> recipe, @Nullable AdvancementHolder advancement) {
        this.accept(key, recipe, advancement, new ICondition[0]);
    }

    void accept(ResourceKey<Recipe<?>> key, Recipe<?> recipe, @Nullable AdvancementHolder advancement, ICondition... conditions);

    Advancement.Builder advancement();

    /**
     * An output that adds the conditions to every recipe (and its advancement) passed through it.
     */
    default RecipeOutput withConditions(ICondition... conditions) {
        RecipeOutput parent = this;
        return new RecipeOutput() {
            @Override
            public void accept(ResourceKey<Recipe<?>> key, Recipe<?> recipe, @Nullable AdvancementHolder advancement, ICondition... more) {
                parent.accept(key, recipe, advancement, Stream.concat(Arrays.stream(conditions), Arrays.stream(more)).toArray(ICondition[]::new));
            }

            @Override
            public Advancement.Builder advancement() {
                return parent.advancement();
            }
        };
    }
}
