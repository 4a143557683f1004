// Stand-in for Minecraft's LootPool.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
    public final List<LootPoolEntryContainer> entries;
    public final List<LootItemCondition> conditions;
    public final List<LootItemFunction> functions;
    public final NumberProvider rolls;
    public final NumberProvider bonusRolls;

    LootPool(Builder builder) {
        entries = List.copyOf(builder.entries);
        conditions = List.copyOf(builder.conditions);
        functions = List.copyOf(builder.functions);
        rolls = builder.rolls;
        // Bonus rolls are fixed at zero here, while Minecraft's builder can set them through
        // setBonusRolls.
        bonusRolls = ConstantValue.exactly(0.0F);
    }

    public static Builder lootPool() {
        return new Builder();
    }

    public static class Builder {
        private final List<LootPoolEntryContainer> entries = new ArrayList<>();
        private final List<LootItemCondition> conditions = new ArrayList<>();
        private final List<LootItemFunction> functions = new ArrayList<>();
        private NumberProvider rolls = ConstantValue.exactly(1.0F);

        public Builder setRolls(NumberProvider rolls) {
            this.rolls = rolls;
            return this;
        }

        public Builder add(LootPoolEntryContainer.Builder<?> entry) {
            entries.add(entry.build());
            return this;
        }

        public Builder when(LootItemCondition.Builder condition) {
            conditions.add(condition.build());
            return this;
        }

        public Builder apply(LootItemFunction.Builder function) {
            functions.add(function.build());
            return this;
        }

        /**
         * Builds even if setRolls was given null, where Minecraft's build throws.
         */
        public LootPool build() {
            return new LootPool(this);
        }
    }
}
