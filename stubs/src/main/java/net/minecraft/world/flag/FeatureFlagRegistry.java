// Stand-in for Minecraft's FeatureFlagRegistry.
package net.minecraft.world.flag;

public record FeatureFlagRegistry(FeatureFlagSet allFlags) {
}
