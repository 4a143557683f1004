/*
 * Draws the end-portal effect on the anchor's top surface as an inset square, and only while the
 * anchor holds at least one charge. extractRenderState fills the render state through the
 * superclass, then copies the block's CHARGE value into it. submit later registers a
 * custom-geometry callback. That callback passes the state's face set and charge count to
 * renderCube, which checks the charge and calls renderFace to emit one quad when the UP face is in
 * the set.
 */
package com.evladex.enderite.core.client.renderer;

import com.evladex.enderite.common.block.EndRespawnAnchorBlock;
import com.evladex.enderite.common.blockentity.EndRespawnAnchorBlockEntity;
import com.evladex.enderite.core.client.state.EndRespawnAnchorRenderState;
import com.evladex.platform.EnvironmentType;
import com.evladex.platform.annotation.Environment;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.EnumSet;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.AbstractEndPortalRenderer;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.state.CameraRenderState;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;
import org.jspecify.annotations.NonNull;
import org.jspecify.annotations.Nullable;

@Environment(EnvironmentType.CLIENT)
public class EndRespawnAnchorBlockEntityRenderer extends AbstractEndPortalRenderer<EndRespawnAnchorBlockEntity, EndRespawnAnchorRenderState> {

    @Override
    public void extractRenderState(
            EndRespawnAnchorBlockEntity blockEntity,
            EndRespawnAnchorRenderState state,
            float partialTicks,
            Vec3 cameraPosition,
            ModelFeatureRenderer.@Nullable CrumblingOverlay breakProgress
    ) {
        super.extractRenderState(blockEntity, state, partialTicks, cameraPosition, breakProgress);
        // The charge is read here because submit and the geometry callback work only from the
        // render state and never see the block entity.
        state.charges = blockEntity.getBlockState().getValue(EndRespawnAnchorBlock.CHARGE);
    }

    private void renderCube(EnumSet<Direction> facesToShow, Matrix4f matrix, VertexConsumer buffer, int charges) {
        // Zero charges emits no vertices, so an empty anchor shows no portal surface. The numbers
        // give a quad at y = 1.0 spanning x 0.125 to 0.875 and z 0.875 to 0.125: a square inset
        // one eighth from each edge of the top face.
        if (charges > 0) {
            this.renderFace(facesToShow, matrix, buffer, 0.125F, 0.875F, 1.0F, 1.0F, 0.875F, 0.875F, 0.125F, 0.125F, Direction.UP);
        }
    }

    /**
     * Emits one quad as four corners in the order (x1,z1), (x2,z2), (x2,z3), (x1,z4), the first
     * pair at y1 and the second at y2. Callers must keep that corner order consistent so the quad
     * winds the same way as the other faces. A face missing from facesToShow adds nothing to the
     * buffer.
     */
    private void renderFace(EnumSet<Direction> facesToShow, Matrix4f matrix, VertexConsumer buffer, float x1, float x2, float y1, float y2, float z1, float z2, float z3, float z4, Direction direction) {
        if (facesToShow.contains(direction)) {
            buffer.addVertex(matrix, x1, y1, z1);
            buffer.addVertex(matrix, x2, y1, z2);
            buffer.addVertex(matrix, x2, y2, z3);
            buffer.addVertex(matrix, x1, y2, z4);
        }
    }

    @Override
    public void submit(EndRespawnAnchorRenderState renderState, @NonNull PoseStack poseStack, @NonNull SubmitNodeCollector nodeCollector, @NonNull CameraRenderState cameraRenderState) {
        // Geometry is not written here. The lambda runs when the collector supplies the pose and a
        // vertex consumer for this renderer's render type.
        nodeCollector.submitCustomGeometry(poseStack, this.renderType(), (pose, vertexConsumer) -> this.renderCube(renderState.facesToShow, pose.pose(), vertexConsumer, renderState.charges));
    }

    @Override
    public EndRespawnAnchorRenderState createRenderState() {
        return new EndRespawnAnchorRenderState();
    }
}
