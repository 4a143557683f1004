// Stand-in for Minecraft's net.minecraft.world.level.biome.Biome: a biome entry (no climate or generation settings).
package net.minecraft.world.level.biome;

public class Biome {
}
