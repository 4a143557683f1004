// Stand-in for Minecraft's RenderTypes.
package net.minecraft.client.renderer.rendertype;

public class RenderTypes {
    private static final RenderType END_PORTAL = new RenderType("end_portal");

    public static RenderType endPortal() {
        return END_PORTAL;
    }
}
