// Stand-in for Minecraft's net.minecraft.client.renderer.item.properties.select.SelectItemProperty: a stack property a select model switches on.
package net.minecraft.client.renderer.item.properties.select;

public interface SelectItemProperty<T> {
}
