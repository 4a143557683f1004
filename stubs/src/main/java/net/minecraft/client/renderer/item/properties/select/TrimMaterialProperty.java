// Stand-in for Minecraft's TrimMaterialProperty.
package net.minecraft.client.renderer.item.properties.select;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.equipment.trim.TrimMaterial;

public record TrimMaterialProperty() implements SelectItemProperty<ResourceKey<TrimMaterial>> {
}
