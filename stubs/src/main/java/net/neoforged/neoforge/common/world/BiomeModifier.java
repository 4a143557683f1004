// Stand-in for NeoForge's net.neoforged.neoforge.common.world.BiomeModifier: a data-driven change to biomes.
package net.neoforged.neoforge.common.world;

public interface BiomeModifier {
}
