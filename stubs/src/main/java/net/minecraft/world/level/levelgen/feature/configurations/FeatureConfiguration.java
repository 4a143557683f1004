// Stand-in for Minecraft's net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration: marker for feature configurations.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}
