// Stand-in for Minecraft's Feature.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.GeodeConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class Feature<FC extends FeatureConfiguration> {
    public static final Feature<OreConfiguration> SCATTERED_ORE = new Feature<>("scattered_ore");
    public static final Feature<FossilFeatureConfiguration> FOSSIL = new Feature<>("fossil");
    public static final Feature<GeodeConfiguration> GEODE = new Feature<>("geode");

    private final Identifier id;

    private Feature(String name) {
        id = Identifier.withDefaultNamespace(name);
    }

    /**
     * Prints the name given here. Minecraft's Feature holds no name and keeps Object's toString.
     */
    @Override
    public String toString() {
        return id.toString();
    }
}
