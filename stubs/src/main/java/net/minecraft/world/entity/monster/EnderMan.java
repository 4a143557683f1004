// Stand-in for Minecraft's net.minecraft.world.entity.monster.EnderMan: the enderman mob; on each tick without a target it takes a player who stares at it, if the anger event agrees.
package net.minecraft.world.entity.monster;

import com.evladex.event.events.common.EntityEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class EnderMan extends Monster {
    public EnderMan(EntityType<? extends EnderMan> type, Level level) {
        super(type, level);
    }

    @Override
    public float getEyeHeight() {
        return 2.55F;
    }

    @Override
    public void tick() {
        super.tick();
        if (getTarget() != null || level().isClientSide()) return;
        for (Entity entity : level().getAllEntities()) {
            if (entity instanceof Player player && isBeingStaredBy(player) && EntityEvent.ENDERMAN_ANGER.invoker().isAngered(this, player)) {
                setTarget(player);
                return;
            }
        }
    }

    /** Within 64 blocks, the player looks at this enderman's eyes (tighter with distance) with no block between. */
    boolean isBeingStaredBy(Player player) {
        Vec3 eyes = player.getEyePosition();
        Vec3 toMe = getEyePosition().subtract(eyes);
        double distance = toMe.length();
        if (distance > 64.0 || distance < 1.0E-4) return false;
        double dot = player.getViewVector(1.0F).normalize().dot(toMe.normalize());
        if (dot <= 1.0 - 0.025 / distance) return false;
        return level().clip(new ClipContext(eyes, getEyePosition(), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player)).getType() == HitResult.Type.MISS;
    }
}
