// Stand-in for Minecraft's net.minecraft.world.flag.FeatureFlagRegistry: the known feature flags.
package net.minecraft.world.flag;

import java.util.Set;

public class FeatureFlagRegistry {
    private final Set<String> names;

    FeatureFlagRegistry(Set<String> names) {
        this.names = Set.copyOf(names);
    }

    public FeatureFlagSet allFlags() {
        return new FeatureFlagSet(this.names);
    }
}
