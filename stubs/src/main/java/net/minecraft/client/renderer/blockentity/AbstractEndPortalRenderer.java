// Stand-in for Minecraft's AbstractEndPortalRenderer.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.EnumSet;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.state.EndPortalRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.TheEndPortalBlockEntity;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractEndPortalRenderer<T extends TheEndPortalBlockEntity, S extends EndPortalRenderState>
        implements BlockEntityRenderer<T, S> {
    // x0, x1, y0, y1, z0, z1, z2, z3 of each face, in drawing order.
    private static final Direction[] FACE_ORDER = {Direction.SOUTH, Direction.NORTH, Direction.EAST, Direction.WEST, Direction.DOWN, Direction.UP};
    /**
     * This stub sets DOWN at y 0 and UP at y 1 for every subclass, whereas Minecraft's end portal
     * renderers place those two faces at heights each renderer chooses.
     */
    private static final float[][] FACES = {{0, 1, 0, 1, 1, 1, 1, 1}, {0, 1, 1, 0, 0, 0, 0, 0}, {1, 1, 1, 0, 0, 1, 1, 0},
            {0, 0, 0, 1, 0, 1, 1, 0}, {0, 1, 0, 0, 0, 0, 1, 1}, {0, 1, 1, 1, 1, 1, 0, 0}};

    @Override
    public void extractRenderState(T blockEntity, S state, float partialTick, Vec3 cameraPosition, ModelFeatureRenderer.CrumblingOverlay breakProgress) {
        BlockEntityRenderer.super.extractRenderState(blockEntity, state, partialTick, cameraPosition, breakProgress);
        state.facesToShow.clear();
        for (Direction direction : Direction.values()) {
            if (blockEntity.shouldRenderFace(direction)) {
                state.facesToShow.add(direction);
            }
        }
    }

    protected void submitCube(EnumSet<Direction> facesToShow, RenderType renderType, PoseStack poseStack, SubmitNodeCollector submitNodeCollector) {
        EnumSet<Direction> faces = EnumSet.copyOf(facesToShow);
        submitNodeCollector.submitCustomGeometry(poseStack, renderType, (pose, buffer) -> {
            for (int i = 0; i < FACES.length; i++) {
                float[] face = FACES[i];
                if (faces.contains(FACE_ORDER[i])) {
                    buffer.addVertex(pose.pose(), face[0], face[2], face[4]);
                    buffer.addVertex(pose.pose(), face[1], face[2], face[5]);
                    buffer.addVertex(pose.pose(), face[1], face[3], face[6]);
                    buffer.addVertex(pose.pose(), face[0], face[3], face[7]);
                }
            }
        });
    }
}
