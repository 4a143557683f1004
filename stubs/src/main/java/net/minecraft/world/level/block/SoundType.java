// Stand-in for Minecraft's net.minecraft.world.level.block.SoundType: a block's sound group (volume and pitch; constants compared by identity).
package net.minecraft.world.level.block;

/**
 * Holds only volume and pitch; vanilla sound types also carry the break, step, place, hit and fall
 * sound events.
 */
public class SoundType {
    public static final SoundType STONE = new SoundType(1.0F, 1.0F);
    public static final SoundType ANCIENT_DEBRIS = new SoundType(1.0F, 1.0F);
    public static final SoundType NETHERITE_BLOCK = new SoundType(1.0F, 1.0F);
    public static final SoundType AMETHYST = new SoundType(1.0F, 1.0F);
    public static final SoundType AMETHYST_CLUSTER = new SoundType(1.0F, 1.0F);
    public static final SoundType SMALL_AMETHYST_BUD = new SoundType(1.0F, 1.0F);
    public static final SoundType MEDIUM_AMETHYST_BUD = new SoundType(1.0F, 1.0F);
    public static final SoundType LARGE_AMETHYST_BUD = new SoundType(1.0F, 1.0F);

    public final float volume;
    public final float pitch;

    public SoundType(float volume, float pitch) {
        this.volume = volume;
        this.pitch = pitch;
    }
}
