// Stand-in for Minecraft's FeatureFlags.
package net.minecraft.world.flag;

import java.util.Set;

public class FeatureFlags {
    /**
     * Flags are plain id strings here, not Minecraft's flag objects.
     */
    public static final FeatureFlagRegistry REGISTRY = new FeatureFlagRegistry(new FeatureFlagSet(Set.of("minecraft:vanilla", "minecraft:trade_rebalance", "minecraft:redstone_experiments", "minecraft:minecart_improvements")));
}
