// Stand-in for Minecraft's SelectItemProperty.
package net.minecraft.client.renderer.item.properties.select;

public interface SelectItemProperty<T> {
}
