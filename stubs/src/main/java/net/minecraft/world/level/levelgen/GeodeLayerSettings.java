// Stand-in for Minecraft's net.minecraft.world.level.levelgen.GeodeLayerSettings: the geode's layer sizes, kept as data.
package net.minecraft.world.level.levelgen;

public record GeodeLayerSettings(double filling, double innerLayer, double middleLayer, double outerLayer) {
}
