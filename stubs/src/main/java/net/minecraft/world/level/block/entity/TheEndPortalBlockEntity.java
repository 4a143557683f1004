// Stand-in for Minecraft's net.minecraft.world.level.block.entity.TheEndPortalBlockEntity: a block entity drawn with the End portal surface.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public class TheEndPortalBlockEntity extends BlockEntity {
    protected TheEndPortalBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        super(type, pos, blockState);
    }

    /** The portal surface shows on the top and bottom faces. */
    public boolean shouldRenderFace(Direction face) {
        return face == Direction.UP || face == Direction.DOWN;
    }
}
