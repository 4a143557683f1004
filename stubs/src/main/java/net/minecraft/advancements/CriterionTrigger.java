// Stand-in for Minecraft's net.minecraft.advancements.CriterionTrigger: a game event that completes criteria for players listening to it.
package net.minecraft.advancements;

import com.mojang.serialization.Codec;

import net.minecraft.server.level.ServerPlayer;

public interface CriterionTrigger<T extends CriterionTriggerInstance> {
    /**
     * The stand-in host has no PlayerAdvancements: listeners are kept per player.
     */
    void addPlayerListener(ServerPlayer player, Listener<T> listener);

    void removePlayerListener(ServerPlayer player, Listener<T> listener);

    void removePlayerListeners(ServerPlayer player);

    Codec<T> codec();

    default Criterion<T> createCriterion(T instance) {
        return new Criterion<>(this, instance);
    }

    record Listener<T extends CriterionTriggerInstance>(T trigger, AdvancementHolder advancement, String criterion) {
    }
}
