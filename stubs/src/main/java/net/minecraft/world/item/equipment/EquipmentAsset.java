// Stand-in for Minecraft's net.minecraft.world.item.equipment.EquipmentAsset: marker type for equipment asset keys (worn textures).
package net.minecraft.world.item.equipment;

public interface EquipmentAsset {
}
