// Stand-in for Minecraft's RenderType.
package net.minecraft.client.renderer.rendertype;

/**
 * Holds only a name, with no shader, texture or buffer state.
 */
public class RenderType {
    private final String name;

    RenderType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
