// Stand-in for Minecraft's net.minecraft.client.renderer.item.ItemModel: an item's model definition (only the unbaked data form).
package net.minecraft.client.renderer.item;

public interface ItemModel {
    interface Unbaked {
    }
}
