// Stand-in for Minecraft's net.minecraft.world.level.ClipContext: the segment and modes of a block ray cast.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
    private final Vec3 from;
    private final Vec3 to;
    private final Block block;
    private final Fluid fluid;
    private final Entity entity;

    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
        this.from = from;
        this.to = to;
        this.block = block;
        this.fluid = fluid;
        this.entity = entity;
    }

    public Vec3 getFrom() {
        return from;
    }

    public Vec3 getTo() {
        return to;
    }

    /** Whether the ray stops in this block: any non-air block for outlines, colliding blocks for collider modes. */
    boolean stopsAt(BlockState state, BlockGetter level, BlockPos pos) {
        if (state.isAir()) return false;
        return switch (block) {
            case OUTLINE, VISUAL -> true;
            case COLLIDER, FALLDAMAGE_RESETTING -> state.blocksMotion();
        };
    }

    public enum Block {
        COLLIDER, OUTLINE, VISUAL, FALLDAMAGE_RESETTING
    }

    public enum Fluid {
        NONE, SOURCE_ONLY, ANY, WATER
    }
}
