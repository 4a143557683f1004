/*
 * Advancement trigger whose instances hold only an optional player predicate. Gameplay code calls
 * trigger(player) to award it, and instance() builds a criterion with no predicate through the
 * trigger registered in ModCriteriaTriggers.
 */
package com.evladex.enderite.common.advancements;

import com.evladex.enderite.core.init.ModCriteriaTriggers;
import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.criterion.ContextAwarePredicate;
import net.minecraft.advancements.criterion.SimpleCriterionTrigger;
import net.minecraft.server.level.ServerPlayer;

import org.jetbrains.annotations.NotNull;

/**
 * Criterion that a player completes on returning from the void.
 */
public class ReturnFromVoidTrigger extends SimpleCriterionTrigger<ReturnFromVoidTrigger.TriggerInstance> {

    @Override
    public @NotNull Codec<TriggerInstance> codec() {
        return TriggerInstance.CODEC;
    }

    public void trigger(ServerPlayer player) {
        // The test accepts every instance, so only the base class's player-predicate check decides
        // which criteria complete.
        this.trigger(player, instance -> true);
    }

    public record TriggerInstance(Optional<ContextAwarePredicate> player) implements SimpleCriterionTrigger.SimpleInstance {
        /**
         * Reads and writes an optional "player" field, which becomes Optional.empty() when absent.
         */
        public static final Codec<TriggerInstance> CODEC = ContextAwarePredicate.CODEC.optionalFieldOf("player").xmap(TriggerInstance::new, TriggerInstance::player).codec();

        public static Criterion<TriggerInstance> instance() {
            return ModCriteriaTriggers.RETURN_FROM_VOID.get().createCriterion(new TriggerInstance(Optional.empty()));
        }
    }
}
