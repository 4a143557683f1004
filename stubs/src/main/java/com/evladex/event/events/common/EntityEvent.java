// Replacement for the maker's com.evladex.event library: entity events the host fires as the game does.
package com.evladex.event.events.common;

import com.evladex.event.Event;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public final class EntityEvent {
    /** An entity joins a level. */
    public static final Event<Add> ADD = Event.create(listeners -> (entity, level) -> listeners.forEach(l -> l.add(entity, level)));
    /** An entity has ticked. */
    public static final Event<Tick> TICK = Event.create(listeners -> entity -> listeners.forEach(l -> l.tick(entity)));
    /** An enderman is stared at by a player: angered only if every listener agrees. */
    public static final Event<EndermanAnger> ENDERMAN_ANGER = Event.create(listeners -> (enderman, player) -> listeners.stream().allMatch(l -> l.isAngered(enderman, player)));

    private EntityEvent() {}

    public interface Add { void add(Entity entity, Level level); }

    public interface Tick { void tick(Entity entity); }

    public interface EndermanAnger { boolean isAngered(EnderMan enderman, Player player); }
}
