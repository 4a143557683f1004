// Stand-in for Minecraft's ItemUsedOnLocationTrigger.
package net.minecraft.advancements.criterion;

import java.util.Optional;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.Criterion;

public class ItemUsedOnLocationTrigger extends SimpleCriterionTrigger<ItemUsedOnLocationTrigger.TriggerInstance> {
    /**
     * Minecraft folds location and item into one context predicate; this stub keeps them apart.
     */
    public record TriggerInstance(Optional<ContextAwarePredicate> player, Optional<LocationPredicate> location, Optional<ItemPredicate> item) implements SimpleCriterionTrigger.SimpleInstance {
        public static Criterion<TriggerInstance> itemUsedOnBlock(LocationPredicate.Builder location, ItemPredicate.Builder item) {
            return CriteriaTriggers.ITEM_USED_ON_BLOCK.createCriterion(new TriggerInstance(Optional.empty(), Optional.of(location.build()), Optional.of(item.build())));
        }
    }
}
