/*
 * Item whose use runs on both sides. Each side plays the throw sound, starts the cooldown and
 * takes durability, while only the server spawns the pearl entity. The pearl is built from a fresh
 * ender pearl stack, so the player's inventory is not touched.
 */
package com.evladex.enderite.common.item;

import com.evladex.enderite.configs.CommonConfig;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * Throws an ender pearl without using one up; each throw costs 1 durability and starts the
 * EnderPearlStaffCooldown.
 */
public class EnderPearlStaffItem extends Item {
    public EnderPearlStaffItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack staff = player.getItemInHand(hand);
        // A null player argument plays the sound for everyone nearby, including the thrower.
        level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.ENDER_PEARL_THROW, SoundSource.NEUTRAL, 0.5F, 0.4F);
        if (level instanceof ServerLevel serverLevel) {
            // Launched along the player's look direction with speed 1.5 and spread 1.0.
            Projectile.spawnProjectileFromRotation(ThrownEnderpearl::new, serverLevel, new ItemStack(Items.ENDER_PEARL), player, 0.0F, 1.5F, 1.0F);
        }
        // The cooldown is keyed on the staff stack, so the staff cannot be used again until
        // EnderPearlStaffCooldown ticks have passed.
        player.getCooldowns().addCooldown(staff, CommonConfig.EnderPearlStaffCooldown.getValue());
        staff.hurtAndBreak(1, player, LivingEntity.getSlotForHand(hand));
        return InteractionResult.SUCCESS;
    }
}
