// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageType: the entry type of the damage type registry.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}
