// Stand-in for Minecraft's net.minecraft.world.entity.projectile.ThrownEnderpearl: a thrown ender pearl, starting at its owner's eyes.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Unlike the real pearl, nothing here teleports the owner on impact.
 */
public class ThrownEnderpearl extends Projectile {
    private final ItemStack item;

    public ThrownEnderpearl(Level level, LivingEntity owner, ItemStack item) {
        super(EntityType.ENDER_PEARL, level);
        setOwner(owner);
        setPos(owner.getX(), owner.getEyeY() - 0.1F, owner.getZ());
        this.item = item.copy();
    }

    public ItemStack getItem() {
        return item;
    }
}
