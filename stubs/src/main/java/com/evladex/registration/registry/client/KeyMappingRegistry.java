// Replacement for the maker's com.evladex.registration library: registered key mappings, and the host's key presses that drive them.
package com.evladex.registration.registry.client;

import com.evladex.registration.registry.client.keymapping.KeyMappingBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;

public final class KeyMappingRegistry {
    private static final List<KeyMapping> MAPPINGS = new ArrayList<>();

    private KeyMappingRegistry() {
    }

    public static synchronized KeyMapping register(KeyMapping mapping) {
        MAPPINGS.add(mapping);
        return mapping;
    }

    public static synchronized List<KeyMapping> getMappings() {
        return List.copyOf(MAPPINGS);
    }

    public static void keyDown(int keyCode) {
        press(keyCode, true);
    }

    public static void keyUp(int keyCode) {
        press(keyCode, false);
    }

    private static void press(int keyCode, boolean down) {
        for (KeyMapping mapping : getMappings()) {
            if (mapping instanceof KeyMappingBuilder.CallbackKeyMapping built && built.keyCode == keyCode) built.press(down);
        }
    }
}
