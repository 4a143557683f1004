// Stand-in for Minecraft's net.minecraft.advancements.DisplayInfo: how an advancement shows in the advancement screen.
package net.minecraft.advancements;

import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public record DisplayInfo(ItemStack icon, Component title, Component description, Optional<Identifier> background,
                          AdvancementType frame, boolean showToast, boolean announceToChat, boolean hidden) {
}
