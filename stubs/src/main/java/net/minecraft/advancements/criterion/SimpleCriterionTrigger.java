// Stand-in for Minecraft's net.minecraft.advancements.criterion.SimpleCriterionTrigger: a trigger that completes the listening criteria its test accepts.
package net.minecraft.advancements.criterion;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.server.level.ServerPlayer;

public abstract class SimpleCriterionTrigger<T extends SimpleCriterionTrigger.SimpleInstance> implements CriterionTrigger<T> {
    private final Map<ServerPlayer, Set<Listener<T>>> players = new IdentityHashMap<>();
    private final Map<ServerPlayer, List<Listener<T>>> completed = new IdentityHashMap<>();

    @Override
    public final void addPlayerListener(ServerPlayer player, Listener<T> listener) {
        this.players.computeIfAbsent(player, p -> new LinkedHashSet<>()).add(listener);
    }

    @Override
    public final void removePlayerListener(ServerPlayer player, Listener<T> listener) {
        Set<Listener<T>> listeners = this.players.get(player);
        if (listeners != null) {
            listeners.remove(listener);
            if (listeners.isEmpty()) {
                this.players.remove(player);
            }
        }
    }

    @Override
    public final void removePlayerListeners(ServerPlayer player) {
        this.players.remove(player);
    }

    /**
     * Completes, for this player, every listening criterion whose instance the test accepts; a
     * completed criterion stops listening, as when the player is awarded it.
     */
    protected void trigger(ServerPlayer player, Predicate<T> testTrigger) {
        Set<Listener<T>> listeners = this.players.get(player);
        if (listeners == null) {
            return;
        }
        List<Listener<T>> matched = new ArrayList<>();
        for (Listener<T> listener : listeners) {
            if (testTrigger.test(listener.trigger())) {
                matched.add(listener);
            }
        }
        for (Listener<T> listener : matched) {
            this.completed.computeIfAbsent(player, p -> new ArrayList<>()).add(listener);
            this.removePlayerListener(player, listener);
        }
    }

    /**
     * Stand-in record of the criteria this trigger completed for the player, in order.
     */
    public List<Listener<T>> getCompleted(ServerPlayer player) {
        return List.copyOf(this.completed.getOrDefault(player, List.of()));
    }

    public interface SimpleInstance extends CriterionTriggerInstance {
        Optional<ContextAwarePredicate> player();
    }
}
