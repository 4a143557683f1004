// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.providers.number.NumberProvider: a number kept as data.
package net.minecraft.world.level.storage.loot.providers.number;

public interface NumberProvider {
}
