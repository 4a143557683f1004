// Stand-in for Minecraft's FossilFeatureConfiguration.
package net.minecraft.world.level.levelgen.feature;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

public record FossilFeatureConfiguration(List<Identifier> fossilStructures, List<Identifier> overlayStructures, Holder<StructureProcessorList> fossilProcessors,
                                         Holder<StructureProcessorList> overlayProcessors, int maxEmptyCornersAllowed) implements FeatureConfiguration {
    public FossilFeatureConfiguration {
        if (fossilStructures.isEmpty() || fossilStructures.size() != overlayStructures.size()) {
            throw new IllegalArgumentException("Fossil structure lists are empty or not the same size");
        }
    }
}
