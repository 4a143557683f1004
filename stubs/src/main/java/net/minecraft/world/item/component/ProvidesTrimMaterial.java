// Stand-in for Minecraft's net.minecraft.world.item.component.ProvidesTrimMaterial: the armor trim material an item supplies in the smithing table (kept by key).
package net.minecraft.world.item.component;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.equipment.trim.TrimMaterial;

public record ProvidesTrimMaterial(ResourceKey<TrimMaterial> material) {
}
