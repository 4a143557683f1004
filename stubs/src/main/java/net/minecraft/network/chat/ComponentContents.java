// Stand-in for Minecraft's net.minecraft.network.chat.ComponentContents: what a component says (literal text or a translation key).
package net.minecraft.network.chat;

public interface ComponentContents {
}
