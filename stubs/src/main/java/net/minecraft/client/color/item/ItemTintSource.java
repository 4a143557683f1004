// Stand-in for Minecraft's ItemTintSource.
package net.minecraft.client.color.item;

public interface ItemTintSource {
}
