// Stand-in for Minecraft's net.minecraft.client.renderer.rendertype.RenderTypes: the render types the code uses.
package net.minecraft.client.renderer.rendertype;

public class RenderTypes {
    private static final RenderType END_PORTAL = new RenderType("end_portal");

    public static RenderType endPortal() {
        return END_PORTAL;
    }
}
