// Stand-in for Minecraft's net.minecraft.world.level.levelgen.heightproviders.HeightProvider: a y range kept as data.
package net.minecraft.world.level.levelgen.heightproviders;

public abstract class HeightProvider {
}
