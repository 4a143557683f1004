// Stand-in for Minecraft's PlayerTrigger.
package net.minecraft.advancements.criterion;

import java.util.Optional;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.Criterion;

public class PlayerTrigger extends SimpleCriterionTrigger<PlayerTrigger.TriggerInstance> {
    /**
     * Minecraft turns the location into the player predicate; this stub stores it separately.
     */
    public record TriggerInstance(Optional<ContextAwarePredicate> player, Optional<LocationPredicate> location) implements SimpleCriterionTrigger.SimpleInstance {
        public static Criterion<TriggerInstance> located(LocationPredicate.Builder location) {
            return CriteriaTriggers.LOCATION.createCriterion(new TriggerInstance(Optional.empty(), Optional.of(location.build())));
        }
    }
}
