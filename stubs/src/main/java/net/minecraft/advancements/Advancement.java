// Stand-in for Minecraft's Advancement.
package net.minecraft.advancements;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public record Advancement(Optional<Identifier> parent, Optional<DisplayInfo> display, AdvancementRewards rewards,
                          Map<String, Criterion<?>> criteria, AdvancementRequirements requirements, boolean sendsTelemetryEvent) {
    public static class Builder {
        private Optional<Identifier> parent = Optional.empty();
        private Optional<DisplayInfo> display = Optional.empty();
        private AdvancementRewards rewards = AdvancementRewards.EMPTY;
        private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
        private AdvancementRequirements.Strategy requirementsStrategy = AdvancementRequirements.Strategy.AND;
        private final boolean sendsTelemetryEvent;

        private Builder(boolean sendsTelemetryEvent) {
            this.sendsTelemetryEvent = sendsTelemetryEvent;
        }

        public static Builder advancement() {
            return new Builder(true);
        }

        public static Builder recipeAdvancement() {
            return new Builder(false);
        }

        public Builder parent(AdvancementHolder parent) {
            return parent(parent.id());
        }

        public Builder parent(Identifier parent) {
            this.parent = Optional.of(parent);
            return this;
        }

        public Builder display(ItemLike icon, Component title, Component description, Identifier background,
                               AdvancementType type, boolean showToast, boolean announceChat, boolean hidden) {
            this.display = Optional.of(new DisplayInfo(new ItemStack(icon.asItem()), title, description, Optional.ofNullable(background), type, showToast, announceChat, hidden));
            return this;
        }

        public Builder rewards(AdvancementRewards.Builder rewards) {
            this.rewards = rewards.build();
            return this;
        }

        public Builder addCriterion(String name, Criterion<?> criterion) {
            if (criteria.putIfAbsent(name, criterion) != null) {
                throw new IllegalArgumentException("Duplicate criterion " + name);
            }
            return this;
        }

        public Builder requirements(AdvancementRequirements.Strategy strategy) {
            requirementsStrategy = strategy;
            return this;
        }

        public AdvancementHolder build(Identifier id) {
            return new AdvancementHolder(id, new Advancement(parent, display, rewards, Collections.unmodifiableMap(new LinkedHashMap<>(criteria)),
                    requirementsStrategy.create(criteria.keySet()), sendsTelemetryEvent));
        }

        public AdvancementHolder save(Consumer<AdvancementHolder> output, String id) {
            AdvancementHolder holder = build(Identifier.parse(id));
            output.accept(holder);
            return holder;
        }
    }
}
