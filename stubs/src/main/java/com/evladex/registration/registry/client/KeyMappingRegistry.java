// Replacement for the maker's com.evladex.registration library: registered key mappings, and the host's key presses that drive them.
package com.evladex.registration.registry.client;

import com.evladex.registration.registry.client.keymapping.KeyMappingBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.KeyMapping;

public final class KeyMappingRegistry {
    private static final List<KeyMapping> MAPPINGS = new ArrayList<>();

    private KeyMappingRegistry() {
    }

    public static KeyMapping register(KeyMapping mapping) {
        synchronized (MAPPINGS) {
            for (KeyMapping existing : MAPPINGS) {
                if (existing.getName().equals(mapping.getName())) throw new IllegalArgumentException("Duplicate key mapping " + mapping.getName());
            }
            MAPPINGS.add(mapping);
        }
        return mapping;
    }

    /** Host side: the registered mappings in registration order. */
    public static List<KeyMapping> getMappings() {
        synchronized (MAPPINGS) {
            return Collections.unmodifiableList(new ArrayList<>(MAPPINGS));
        }
    }

    /** Host side: the key with this GLFW code went down (again while held: a repeat). */
    public static void keyDown(int keyCode) {
        for (KeyMapping mapping : getMappings()) {
            if (mapping instanceof KeyMappingBuilder.CallbackKeyMapping built && built.getKeyCode() == keyCode) {
                boolean isRepeat = mapping.isDown();
                mapping.setDown(true);
                built.keyDown(isRepeat);
            }
        }
    }

    /** Host side: the key with this GLFW code was released. */
    public static void keyUp(int keyCode) {
        for (KeyMapping mapping : getMappings()) {
            if (mapping instanceof KeyMappingBuilder.CallbackKeyMapping built && built.getKeyCode() == keyCode && mapping.isDown()) {
                mapping.setDown(false);
                built.keyUp();
            }
        }
    }
}
