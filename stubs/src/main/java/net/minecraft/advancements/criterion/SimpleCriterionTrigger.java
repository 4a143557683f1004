// Stand-in for Minecraft's SimpleCriterionTrigger.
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
        players.computeIfAbsent(player, p -> new LinkedHashSet<>()).add(listener);
    }

    @Override
    public final void removePlayerListener(ServerPlayer player, Listener<T> listener) {
        Set<Listener<T>> listeners = players.get(player);
        if (listeners != null && listeners.remove(listener) && listeners.isEmpty()) {
            players.remove(player);
        }
    }

    /**
     * A matching listener is moved to a completed list and removed; Minecraft instead awards the
     * criterion through the player's advancements and also tests each instance's player predicate,
     * which is ignored here.
     */
    protected void trigger(ServerPlayer player, Predicate<T> testTrigger) {
        for (Listener<T> listener : players.getOrDefault(player, Set.of()).stream().filter(l -> testTrigger.test(l.trigger())).toList()) {
            completed.computeIfAbsent(player, p -> new ArrayList<>()).add(listener);
            removePlayerListener(player, listener);
        }
    }

    public List<Listener<T>> getCompleted(ServerPlayer player) {
        return List.copyOf(completed.getOrDefault(player, List.of()));
    }

    public interface SimpleInstance extends CriterionTriggerInstance {
        Optional<ContextAwarePredicate> player();
    }
}
