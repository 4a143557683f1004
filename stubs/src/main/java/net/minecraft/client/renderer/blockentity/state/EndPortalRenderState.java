// Stand-in for Minecraft's EndPortalRenderState.
package net.minecraft.client.renderer.blockentity.state;

import java.util.EnumSet;

import net.minecraft.core.Direction;

public class EndPortalRenderState extends BlockEntityRenderState {
    public final EnumSet<Direction> facesToShow = EnumSet.noneOf(Direction.class);
}
