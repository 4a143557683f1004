// Stand-in for Minecraft's net.minecraft.client.color.item.ItemTintSource: a tint layer of an item model.
package net.minecraft.client.color.item;

public interface ItemTintSource {
}
