// Stand-in for Minecraft's net.minecraft.world.entity.projectile.Projectile: an entity shot by an owner along a direction.
package net.minecraft.world.entity.projectile;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public Entity getOwner() {
        return owner;
    }

    public void setOwner(Entity owner) {
        this.owner = owner;
    }

    /** Sets the motion to the normalised direction times velocity, spread by inaccuracy. */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 direction = new Vec3(x, y, z).normalize().add(
                getRandom().nextGaussian() * 0.0075 * inaccuracy,
                getRandom().nextGaussian() * 0.0075 * inaccuracy,
                getRandom().nextGaussian() * 0.0075 * inaccuracy);
        setDeltaMovement(direction.scale(velocity));
    }

    /** Shoots along the given pitch and yaw (degrees); z tilts the pitch. */
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float z, float velocity, float inaccuracy) {
        double degToRad = Math.PI / 180.0;
        double dirX = -Math.sin(yRot * degToRad) * Math.cos(xRot * degToRad);
        double dirY = -Math.sin((xRot + z) * degToRad);
        double dirZ = Math.cos(yRot * degToRad) * Math.cos(xRot * degToRad);
        shoot(dirX, dirY, dirZ, velocity, inaccuracy);
    }

    /** Makes the projectile, shoots it along the owner's view and adds it to the level. */
    public static <T extends Projectile> T spawnProjectileFromRotation(ProjectileFactory<T> factory, ServerLevel level, ItemStack spawnedFrom, LivingEntity owner, float z, float velocity, float inaccuracy) {
        T projectile = factory.create(level, owner, spawnedFrom);
        projectile.shootFromRotation(owner, owner.getXRot(), owner.getYRot(), z, velocity, inaccuracy);
        level.addFreshEntity(projectile);
        return projectile;
    }

    @FunctionalInterface
    public interface ProjectileFactory<T extends Projectile> {
        T create(ServerLevel level, LivingEntity owner, ItemStack spawnedFrom);
    }
}
