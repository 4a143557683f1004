/*
 * Registers the sword teleport key, defaulting to left shift, which mirrors its state to the
 * server: a press sends true and a release sends false.
 */
package com.evladex.enderite.core.client;

import com.evladex.network.PlayNetworking;
import com.evladex.registration.registry.client.keymapping.KeyMappingBuilder;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

import org.lwjgl.glfw.GLFW;

public interface ModKeyMappings {
    
    KeyMapping SWORD_TELEPORT = KeyMappingBuilder.builder("enderite.key.sword_teleport", KeyMapping.Category.GAMEPLAY).keyCode(GLFW.GLFW_KEY_LEFT_SHIFT).onKeyDown((keyMapping, isRepeat) -> {
        // Sends only while a player exists, so nothing goes out from menus. Held-key repeats also
        // send true, because isRepeat is ignored.
        if(Minecraft.getInstance().player != null) {
            PlayNetworking.sendToServer(new KeyPressedPayload(true));
        }
    }).onKeyUp((keyMapping -> {
        if(Minecraft.getInstance().player != null) {
            PlayNetworking.sendToServer(new KeyPressedPayload(false));
        }
    })).build();
}
