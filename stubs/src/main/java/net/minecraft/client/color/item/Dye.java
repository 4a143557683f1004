// Stand-in for Minecraft's net.minecraft.client.color.item.Dye: tints with the stack's dye colour, or the default.
package net.minecraft.client.color.item;

public record Dye(int defaultColor) implements ItemTintSource {
}
