// Replacement for the maker's com.evladex.registration library: builds a KeyMapping bound to a key code with down and up callbacks.
package com.evladex.registration.registry.client.keymapping;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.client.KeyMapping;

public final class KeyMappingBuilder {
    private final String name;
    private final KeyMapping.Category category;
    private int keyCode = -1;
    private BiConsumer<KeyMapping, Boolean> onKeyDown = (mapping, isRepeat) -> { };
    private Consumer<KeyMapping> onKeyUp = mapping -> { };

    private KeyMappingBuilder(String name, KeyMapping.Category category) {
        this.name = name;
        this.category = category;
    }

    public static KeyMappingBuilder builder(String name, KeyMapping.Category category) {
        return new KeyMappingBuilder(name, category);
    }

    /** A GLFW key code; -1 (the default) is unbound. */
    public KeyMappingBuilder keyCode(int keyCode) {
        this.keyCode = keyCode;
        return this;
    }

    /** Called with the mapping and whether the key was already down (a repeat). */
    public KeyMappingBuilder onKeyDown(BiConsumer<KeyMapping, Boolean> onKeyDown) {
        this.onKeyDown = onKeyDown;
        return this;
    }

    public KeyMappingBuilder onKeyUp(Consumer<KeyMapping> onKeyUp) {
        this.onKeyUp = onKeyUp;
        return this;
    }

    public KeyMapping build() {
        return new CallbackKeyMapping(name, keyCode, category, onKeyDown, onKeyUp);
    }

    /** The built mapping: keeps its key code and callbacks for KeyMappingRegistry. */
    public static final class CallbackKeyMapping extends KeyMapping {
        private final int keyCode;
        private final BiConsumer<KeyMapping, Boolean> onKeyDown;
        private final Consumer<KeyMapping> onKeyUp;

        CallbackKeyMapping(String name, int keyCode, Category category, BiConsumer<KeyMapping, Boolean> onKeyDown, Consumer<KeyMapping> onKeyUp) {
            super(name, keyCode, category);
            this.keyCode = keyCode;
            this.onKeyDown = onKeyDown;
            this.onKeyUp = onKeyUp;
        }

        public int getKeyCode() {
            return keyCode;
        }

        public void keyDown(boolean isRepeat) {
            onKeyDown.accept(this, isRepeat);
        }

        public void keyUp() {
            onKeyUp.accept(this);
        }
    }
}
