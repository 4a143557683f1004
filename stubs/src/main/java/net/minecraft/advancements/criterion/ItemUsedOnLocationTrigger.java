// Stand-in for Minecraft's net.minecraft.advancements.criterion.ItemUsedOnLocationTrigger: fires when a player uses an item on a block.
package net.minecraft.advancements.criterion;

import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.Criterion;

public class ItemUsedOnLocationTrigger extends SimpleCriterionTrigger<ItemUsedOnLocationTrigger.TriggerInstance> {
    /**
     * The stand-in writes trigger conditions with Gson (see the data providers), not with codecs.
     */
    @Override
    public Codec<TriggerInstance> codec() {
        throw new UnsupportedOperationException("The stand-in has no codec for item_used_on_block conditions");
    }

    public record TriggerInstance(Optional<ContextAwarePredicate> player, Optional<LocationPredicate> location, Optional<ItemPredicate> item) implements SimpleCriterionTrigger.SimpleInstance {
        public static Criterion<TriggerInstance> itemUsedOnBlock(LocationPredicate.Builder location, ItemPredicate.Builder item) {
            return CriteriaTriggers.ITEM_USED_ON_BLOCK.createCriterion(new TriggerInstance(Optional.empty(), Optional.of(location.build()), Optional.of(item.build())));
        }
    }
}
