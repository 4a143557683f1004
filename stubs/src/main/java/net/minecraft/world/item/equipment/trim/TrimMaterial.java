// Stand-in for Minecraft's net.minecraft.world.item.equipment.trim.TrimMaterial: a trim material's asset names and description.
package net.minecraft.world.item.equipment.trim;

import net.minecraft.network.chat.Component;

public record TrimMaterial(MaterialAssetGroup assets, Component description) {
}
