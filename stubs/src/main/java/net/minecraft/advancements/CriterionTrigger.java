// Stand-in for Minecraft's CriterionTrigger.
package net.minecraft.advancements;

import com.mojang.serialization.Codec;

import net.minecraft.server.level.ServerPlayer;

public interface CriterionTrigger<T extends CriterionTriggerInstance> {
    void addPlayerListener(ServerPlayer player, Listener<T> listener);

    void removePlayerListener(ServerPlayer player, Listener<T> listener);

    /**
     * Throws by default; in Minecraft every trigger supplies its own codec.
     */
    default Codec<T> codec() {
        throw new UnsupportedOperationException("No codec for " + this);
    }

    default Criterion<T> createCriterion(T instance) {
        return new Criterion<>(this, instance);
    }

    record Listener<T extends CriterionTriggerInstance>(T trigger, AdvancementHolder advancement, String criterion) {
    }
}
