// Stand-in for Minecraft's net.minecraft.world.item.Rarity: item rarity and the name colour it gives.
package net.minecraft.world.item;

import net.minecraft.ChatFormatting;

public enum Rarity {
    COMMON("common", ChatFormatting.WHITE),
    UNCOMMON("uncommon", ChatFormatting.YELLOW),
    RARE("rare", ChatFormatting.AQUA),
    EPIC("epic", ChatFormatting.LIGHT_PURPLE);

    private final String name;
    private final ChatFormatting color;

    Rarity(String name, ChatFormatting color) {
        this.name = name;
        this.color = color;
    }

    public ChatFormatting color() {
        return color;
    }

    public String getSerializedName() {
        return name;
    }
}
