// Stand-in for Minecraft's net.minecraft.advancements.criterion.PlayerTrigger: fires on a player event such as being at a location.
package net.minecraft.advancements.criterion;

import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.Criterion;

public class PlayerTrigger extends SimpleCriterionTrigger<PlayerTrigger.TriggerInstance> {
    /**
     * The stand-in writes trigger conditions with Gson (see the data providers), not with codecs.
     */
    @Override
    public Codec<TriggerInstance> codec() {
        throw new UnsupportedOperationException("The stand-in has no codec for player trigger conditions");
    }

    public record TriggerInstance(Optional<ContextAwarePredicate> player, Optional<LocationPredicate> location) implements SimpleCriterionTrigger.SimpleInstance {
        public static Criterion<TriggerInstance> located(LocationPredicate.Builder location) {
            return CriteriaTriggers.LOCATION.createCriterion(new TriggerInstance(Optional.empty(), Optional.of(location.build())));
        }
    }
}
