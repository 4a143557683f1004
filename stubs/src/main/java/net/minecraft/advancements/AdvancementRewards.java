// Stand-in for Minecraft's AdvancementRewards.
package net.minecraft.advancements;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.Recipe;

/**
 * Only experience and recipes here; Minecraft's rewards also hold loot tables and a function.
 */
public record AdvancementRewards(int experience, List<ResourceKey<Recipe<?>>> recipes) {
    public static final AdvancementRewards EMPTY = new AdvancementRewards(0, List.of());

    public static class Builder {
        private final AdvancementRewards rewards;

        private Builder(AdvancementRewards rewards) {
            this.rewards = rewards;
        }

        public static Builder experience(int experience) {
            return new Builder(new AdvancementRewards(experience, List.of()));
        }

        public static Builder recipe(ResourceKey<Recipe<?>> recipe) {
            return new Builder(new AdvancementRewards(0, List.of(recipe)));
        }

        public AdvancementRewards build() {
            return rewards;
        }
    }
}
