// Stand-in for Minecraft's SubmitNodeStorage.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.rendertype.RenderType;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class SubmitNodeStorage implements SubmitNodeCollector {
    public final List<CustomGeometrySubmit> customGeometrySubmits = new ArrayList<>();

    @Override
    public void submitCustomGeometry(PoseStack poseStack, RenderType renderType, CustomGeometryRenderer renderer) {
        List<Vector3f> vertices = new ArrayList<>();
        renderer.render(poseStack.last(), new VertexConsumer() {
            @Override
            public VertexConsumer addVertex(float x, float y, float z) {
                vertices.add(new Vector3f(x, y, z));
                return this;
            }
        });
        // This stub runs the renderer at once and keeps only its vertex positions, whereas
        // Minecraft's storage keeps the renderer to call later when the frame is drawn.
        customGeometrySubmits.add(new CustomGeometrySubmit(new Matrix4f(poseStack.last().pose()), renderType, List.copyOf(vertices)));
    }

    public record CustomGeometrySubmit(Matrix4f pose, RenderType renderType, List<Vector3f> vertices) {
    }
}
