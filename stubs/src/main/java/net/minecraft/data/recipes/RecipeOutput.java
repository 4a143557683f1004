// Stand-in for Minecraft's (NeoForge-extended) RecipeOutput.
package net.minecraft.data.recipes;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.Recipe;
import net.neoforged.neoforge.common.conditions.ICondition;
import org.apache.commons.lang3.ArrayUtils;

public interface RecipeOutput {
    default void accept(ResourceKey<Recipe<?>> key, Recipe<?> recipe, AdvancementHolder advancement) {
        accept(key, recipe, advancement, new ICondition[0]);
    }

    void accept(ResourceKey<Recipe<?>> key, Recipe<?> recipe, AdvancementHolder advancement, ICondition... conditions);

    Advancement.Builder advancement();

    default RecipeOutput withConditions(ICondition... conditions) {
        RecipeOutput parent = this;
        return new RecipeOutput() {
            @Override
            public void accept(ResourceKey<Recipe<?>> key, Recipe<?> recipe, AdvancementHolder advancement, ICondition... more) {
                parent.accept(key, recipe, advancement, ArrayUtils.addAll(conditions, more));
            }

            @Override
            public Advancement.Builder advancement() {
                return parent.advancement();
            }
        };
    }
}
