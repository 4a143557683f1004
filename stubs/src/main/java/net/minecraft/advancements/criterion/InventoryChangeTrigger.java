// Stand-in for Minecraft's net.minecraft.advancements.criterion.InventoryChangeTrigger: fires when a player's inventory changes.
package net.minecraft.advancements.criterion;

import com.mojang.serialization.Codec;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderSet;
import net.minecraft.world.level.ItemLike;

public class InventoryChangeTrigger extends SimpleCriterionTrigger<InventoryChangeTrigger.TriggerInstance> {
    /**
     * The stand-in writes trigger conditions with Gson (see the data providers), not with codecs.
     */
    @Override
    public Codec<TriggerInstance> codec() {
        throw new UnsupportedOperationException("The stand-in has no codec for inventory_changed conditions");
    }

    public record TriggerInstance(Optional<ContextAwarePredicate> player, List<ItemPredicate> items) implements SimpleCriterionTrigger.SimpleInstance {
        public static Criterion<TriggerInstance> hasItems(ItemPredicate.Builder... items) {
            return hasItems(Arrays.stream(items).map(ItemPredicate.Builder::build).toArray(ItemPredicate[]::new));
        }

        public static Criterion<TriggerInstance> hasItems(ItemPredicate... items) {
            return CriteriaTriggers.INVENTORY_CHANGED.createCriterion(new TriggerInstance(Optional.empty(), List.of(items)));
        }

        public static Criterion<TriggerInstance> hasItems(ItemLike... items) {
            ItemPredicate[] predicates = new ItemPredicate[items.length];
            for (int i = 0; i < items.length; i++) {
                predicates[i] = new ItemPredicate(Optional.of(HolderSet.direct(items[i].asItem().builtInRegistryHolder())), MinMaxBounds.Ints.ANY, DataComponentMatchers.ANY);
            }
            return hasItems(predicates);
        }
    }
}
