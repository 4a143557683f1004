// Stand-in for Minecraft's net.minecraft.world.item.ItemCooldowns: per-item-group cooldowns counted in ticks (the host calls tick() once per game tick).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class ItemCooldowns {
    private final Map<Identifier, Cooldown> cooldowns = new HashMap<>();
    private int tickCount;

    /** The group a stack's cooldown is kept under: its item's id. */
    public Identifier getCooldownGroup(ItemStack stack) {
        return BuiltInRegistries.ITEM.getKey(stack.getItem());
    }

    public boolean isOnCooldown(ItemStack stack) {
        return getCooldownPercent(stack, 0.0F) > 0.0F;
    }

    /** Fraction of the cooldown still to run, 0 when none. */
    public float getCooldownPercent(ItemStack stack, float partialTick) {
        Cooldown cooldown = cooldowns.get(getCooldownGroup(stack));
        if (cooldown == null) return 0.0F;
        float total = cooldown.endTime - cooldown.startTime;
        float left = cooldown.endTime - (tickCount + partialTick);
        return Math.max(0.0F, Math.min(1.0F, left / total));
    }

    public void tick() {
        tickCount++;
        cooldowns.values().removeIf(cooldown -> cooldown.endTime <= tickCount);
    }

    public void addCooldown(ItemStack stack, int ticks) {
        addCooldown(getCooldownGroup(stack), ticks);
    }

    public void addCooldown(Identifier group, int ticks) {
        if (ticks <= 0) {
            cooldowns.remove(group);
        } else {
            cooldowns.put(group, new Cooldown(tickCount, tickCount + ticks));
        }
    }

    public void removeCooldown(Identifier group) {
        cooldowns.remove(group);
    }

    private record Cooldown(int startTime, int endTime) {
    }
}
