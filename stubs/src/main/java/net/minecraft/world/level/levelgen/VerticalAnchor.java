// Stand-in for Minecraft's VerticalAnchor.
package net.minecraft.world.level.levelgen;

/**
 * These anchors only hold their number; unlike Minecraft's, none can resolve itself to a height.
 */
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
