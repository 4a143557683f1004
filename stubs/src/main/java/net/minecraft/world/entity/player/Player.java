// Stand-in for Minecraft's net.minecraft.world.entity.player.Player: a living entity with an inventory (main hand = selected hotbar slot), abilities and item cooldowns.
package net.minecraft.world.entity.player;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Abilities getAbilities() {
        return abilities;
    }

    public ItemCooldowns getCooldowns() {
        return cooldowns;
    }

    public boolean isCreative() {
        // Read from the instabuild flag here, unlike Minecraft, where it follows the player's game
        // mode.
        return abilities.instabuild;
    }

    public boolean isSpectator() {
        // Fixed false in this stub, unlike Minecraft, where it is true in spectator mode.
        return false;
    }

    @Override
    public float getEyeHeight() {
        return 1.62F;
    }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.getSelectedItem() : super.getItemBySlot(slot);
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) inventory.setItem(inventory.getSelectedSlot(), stack);
        else super.setItemSlot(slot, stack);
    }

    @Override
    public SoundSource getSoundSource() {
        return SoundSource.PLAYERS;
    }

    /** A sound only this player hears; recorded in the level with this player as its source. */
    public void playNotifySound(SoundEvent sound, SoundSource source, float volume, float pitch) {
        level().playSound(this, getX(), getY(), getZ(), sound, source, volume, pitch);
    }

    /** Ticks the carried and worn items, then the cooldowns, as the game's player tick does. */
    @Override
    public void tick() {
        super.tick();
        for (int i = 0; i < Inventory.INVENTORY_SIZE; i++) {
            inventory.getItem(i).inventoryTick(level(), this, i == inventory.getSelectedSlot() ? EquipmentSlot.MAINHAND : null);
        }
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (slot != EquipmentSlot.MAINHAND) getItemBySlot(slot).inventoryTick(level(), this, slot);
        }
        cooldowns.tick();
    }

    public boolean tryToStartFallFlying() {
        // Only the current gliding state and canGlide are checked, unlike Minecraft, which also
        // refuses on the ground, in water or under levitation.
        if (!isFallFlying() && canGlide()) {
            startFallFlying();
            return true;
        }
        return false;
    }

    public void startFallFlying() {
        setFallFlying(true);
    }

    public void stopFallFlying() {
        setFallFlying(false);
    }
}
