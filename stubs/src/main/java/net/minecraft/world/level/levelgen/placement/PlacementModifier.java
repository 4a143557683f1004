// Stand-in for Minecraft's net.minecraft.world.level.levelgen.placement.PlacementModifier: one placement step kept as data.
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
}
