// Stand-in for Minecraft's LootPoolEntryContainer.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootPoolEntryContainer {
    public final List<LootItemCondition> conditions;

    protected LootPoolEntryContainer(List<LootItemCondition> conditions) {
        this.conditions = conditions;
    }

    public abstract static class Builder<T extends Builder<T>> {
        private final List<LootItemCondition> conditions = new ArrayList<>();

        @SuppressWarnings("unchecked")
        protected T getThis() {
            return (T) this;
        }

        protected List<LootItemCondition> getConditions() {
            return List.copyOf(conditions);
        }

        public T when(LootItemCondition.Builder condition) {
            conditions.add(condition.build());
            return getThis();
        }

        public AlternativesEntry.Builder otherwise(Builder<?> alternative) {
            return new AlternativesEntry.Builder(this, alternative);
        }

        public abstract LootPoolEntryContainer build();
    }
}
