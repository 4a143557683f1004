// Stand-in for Minecraft's net.minecraft.client.renderer.blockentity.AbstractEndPortalRenderer: submits the shown faces of a unit cube.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.EnumSet;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.state.EndPortalRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.TheEndPortalBlockEntity;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;
import org.jspecify.annotations.Nullable;

public abstract class AbstractEndPortalRenderer<T extends TheEndPortalBlockEntity, S extends EndPortalRenderState>
        implements BlockEntityRenderer<T, S> {

    public AbstractEndPortalRenderer() {
    }

    @Override
    public void extractRenderState(T blockEntity, S state, float partialTick, Vec3 cameraPosition,
                                   ModelFeatureRenderer.@Nullable CrumblingOverlay breakProgress) {
        BlockEntityRenderer.super.extractRenderState(blockEntity, state, partialTick, cameraPosition, breakProgress);
        state.facesToShow.clear();
        for (Direction direction : Direction.values()) {
            if (blockEntity.shouldRenderFace(direction)) {
                state.facesToShow.add(direction);
            }
        }
    }

    protected RenderType renderType() {
        return RenderTypes.endPortal();
    }

    protected void submitCube(EnumSet<Direction> facesToShow, RenderType renderType, PoseStack poseStack,
                              SubmitNodeCollector submitNodeCollector) {
        EnumSet<Direction> faces = EnumSet.copyOf(facesToShow);
        submitNodeCollector.submitCustomGeometry(poseStack, renderType, (pose, buffer) -> renderCube(faces, pose.pose(), buffer));
    }

    /** One quad per shown face of the cube from 0 to 1 on each axis. */
    private static void renderCube(EnumSet<Direction> faces, Matrix4f pose, VertexConsumer buffer) {
        renderFace(faces, pose, buffer, 0, 1, 0, 1, 1, 1, 1, 1, Direction.SOUTH);
        renderFace(faces, pose, buffer, 0, 1, 1, 0, 0, 0, 0, 0, Direction.NORTH);
        renderFace(faces, pose, buffer, 1, 1, 1, 0, 0, 1, 1, 0, Direction.EAST);
        renderFace(faces, pose, buffer, 0, 0, 0, 1, 0, 1, 1, 0, Direction.WEST);
        renderFace(faces, pose, buffer, 0, 1, 0, 0, 0, 0, 1, 1, Direction.DOWN);
        renderFace(faces, pose, buffer, 0, 1, 1, 1, 1, 1, 0, 0, Direction.UP);
    }

    private static void renderFace(EnumSet<Direction> faces, Matrix4f pose, VertexConsumer buffer, float x0, float x1,
                                   float y0, float y1, float z0, float z1, float z2, float z3, Direction direction) {
        if (faces.contains(direction)) {
            buffer.addVertex(pose, x0, y0, z0);
            buffer.addVertex(pose, x1, y0, z1);
            buffer.addVertex(pose, x1, y1, z2);
            buffer.addVertex(pose, x0, y1, z3);
        }
    }
}
