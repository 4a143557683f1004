// Stand-in for Minecraft's net.minecraft.client.renderer.state.level.CameraRenderState: the camera as renderers see it (empty here).
package net.minecraft.client.renderer.state.level;

public class CameraRenderState {
}
