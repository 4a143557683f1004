// Stand-in for Minecraft's TrapezoidHeight.
package net.minecraft.world.level.levelgen.heightproviders;

import net.minecraft.world.level.levelgen.VerticalAnchor;

/**
 * Holds its bounds only, whereas Minecraft's version also samples heights.
 */
public class TrapezoidHeight extends HeightProvider {
    public final VerticalAnchor minInclusive;
    public final VerticalAnchor maxInclusive;
    public final int plateau;

    private TrapezoidHeight(VerticalAnchor minInclusive, VerticalAnchor maxInclusive, int plateau) {
        this.minInclusive = minInclusive;
        this.maxInclusive = maxInclusive;
        this.plateau = plateau;
    }

    public static TrapezoidHeight of(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        return new TrapezoidHeight(minInclusive, maxInclusive, 0);
    }
}
