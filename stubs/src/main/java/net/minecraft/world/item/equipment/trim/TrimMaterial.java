// Stand-in for Minecraft's TrimMaterial.
package net.minecraft.world.item.equipment.trim;

import net.minecraft.network.chat.Component;

public record TrimMaterial(MaterialAssetGroup assets, Component description) {
}
