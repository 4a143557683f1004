// Stand-in for Minecraft's net.minecraft.advancements.AdvancementRewards: experience and recipes an advancement gives.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.Recipe;

public record AdvancementRewards(int experience, List<ResourceKey<Recipe<?>>> recipes) {
    public static final AdvancementRewards EMPTY = new AdvancementRewards(0, List.of());

    public static class Builder {
        private int experience;
        private final List<ResourceKey<Recipe<?>>> recipes = new ArrayList<>();

        public static Builder experience(int experience) {
            return new Builder().addExperience(experience);
        }

        public static Builder recipe(ResourceKey<Recipe<?>> recipe) {
            return new Builder().addRecipe(recipe);
        }

        public Builder addExperience(int experience) {
            this.experience += experience;
            return this;
        }

        public Builder addRecipe(ResourceKey<Recipe<?>> recipe) {
            this.recipes.add(recipe);
            return this;
        }

        public AdvancementRewards build() {
            return new AdvancementRewards(this.experience, List.copyOf(this.recipes));
        }
    }
}
