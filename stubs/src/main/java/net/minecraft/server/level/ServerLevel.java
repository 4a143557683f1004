// Stand-in for Minecraft's net.minecraft.server.level.ServerLevel: the server side of a dimension; the host makes one with new ServerLevel(Level.END) and the like, and ticks its entities.
package net.minecraft.server.level;

import com.evladex.event.events.common.EntityEvent;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel(ResourceKey<Level> dimension) {
        super(dimension, false);
    }

    /** One game tick: every entity still in the level ticks once. */
    public void tick(BooleanSupplier hasTimeLeft) {
        for (Entity entity : List.copyOf(getAllEntities())) {
            if (!entity.isRemoved()) tickNonPassenger(entity);
        }
    }

    /** Ticks the entity, then fires the entity-tick event, as the game does. */
    public void tickNonPassenger(Entity entity) {
        entity.tick();
        EntityEvent.TICK.invoker().tick(entity);
    }
}
