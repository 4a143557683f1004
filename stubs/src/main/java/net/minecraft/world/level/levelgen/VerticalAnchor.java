// Stand-in for Minecraft's net.minecraft.world.level.levelgen.VerticalAnchor: a y position kept as data.
package net.minecraft.world.level.levelgen;

public interface VerticalAnchor {

    static VerticalAnchor absolute(int y) {
        return new Absolute(y);
    }

    static VerticalAnchor aboveBottom(int offset) {
        return new AboveBottom(offset);
    }

    record Absolute(int y) implements VerticalAnchor {
    }

    record AboveBottom(int offset) implements VerticalAnchor {
    }
}
