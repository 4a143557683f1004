// Stand-in for Minecraft's TextureSlot.
package net.minecraft.client.data.models.model;

/**
 * Slots have no parent here, so none inherits another slot's texture as in Minecraft.
 */
public record TextureSlot(String id) {
    public static final TextureSlot ALL = create("all");
    public static final TextureSlot END = create("end");
    public static final TextureSlot BOTTOM = create("bottom");
    public static final TextureSlot TOP = create("top");
    public static final TextureSlot SIDE = create("side");
    public static final TextureSlot CROSS = create("cross");
    public static final TextureSlot LAYER0 = create("layer0");
    public static final TextureSlot LAYER1 = create("layer1");
    public static final TextureSlot LAYER2 = create("layer2");

    public static TextureSlot create(String id) {
        return new TextureSlot(id);
    }

    public String getId() {
        return id;
    }
}
