/*
 * Client renderer that draws an end portal surface inside the end respawn anchor while it holds
 * charge. extractRenderState copies the charge into the render state, and submit reads only that
 * state afterwards. Anything submit needs must therefore be copied in during extraction.
 */
package com.evladex.enderite.core.client.renderer;

import com.evladex.enderite.common.block.EndRespawnAnchorBlock;
import com.evladex.enderite.common.blockentity.EndRespawnAnchorBlockEntity;
import com.evladex.enderite.core.client.state.EndRespawnAnchorRenderState;
import com.evladex.platform.EnvironmentType;
import com.evladex.platform.annotation.Environment;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Transformation;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.AbstractEndPortalRenderer;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;
import org.jspecify.annotations.NonNull;
import org.jspecify.annotations.Nullable;

@Environment(EnvironmentType.CLIENT)
public class EndRespawnAnchorBlockEntityRenderer extends AbstractEndPortalRenderer<EndRespawnAnchorBlockEntity, EndRespawnAnchorRenderState> {
    
    /**
     * Scales the unit block by 0.75, 0.5 and 0.75, then shifts it by 0.125, 0.5 and 0.125. The
     * corner (1,1,1) lands at (0.875, 1.0, 0.875), which gives a cube inset on all four sides that
     * fills the upper half.
     */
    public static final Transformation TRANSFORMATION = new Transformation(new Vector3f(0.125F, 0.5F, 0.125F), null, new Vector3f(0.75F, 0.5F, 0.75F), null);

    @Override
    public void extractRenderState(EndRespawnAnchorBlockEntity blockEntity, EndRespawnAnchorRenderState state, float partialTick, Vec3 cameraPosition, ModelFeatureRenderer.@Nullable CrumblingOverlay crumblingOverlay) {
        super.extractRenderState(blockEntity, state, partialTick, cameraPosition, crumblingOverlay);
        // Charge is read from the block state here, so submit never needs the block entity.
        state.charges = blockEntity.getBlockState().getValue(EndRespawnAnchorBlock.CHARGE);
    }
    
    public void submit(EndRespawnAnchorRenderState state, @NonNull PoseStack poseStack, @NonNull SubmitNodeCollector submitNodeCollector, @NonNull CameraRenderState cameraRenderState) {
        
        poseStack.pushPose();
        // Pushing first keeps the transform local; popPose restores the stack for whatever renders
        // next.
        poseStack.mulPose(TRANSFORMATION);
        // Zero charges draws nothing. facesToShow is filled by the parent's extraction.
        if(state.charges > 0) submitCube(state.facesToShow, RenderTypes.endPortal(), poseStack, submitNodeCollector);
        poseStack.popPose();
    }
    
    public EndRespawnAnchorRenderState createRenderState() {
        return new EndRespawnAnchorRenderState();
    }
}
