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

    public KeyMappingBuilder keyCode(int keyCode) {
        this.keyCode = keyCode;
        return this;
    }

    public KeyMappingBuilder onKeyDown(BiConsumer<KeyMapping, Boolean> onKeyDown) {
        this.onKeyDown = onKeyDown;
        return this;
    }

    public KeyMappingBuilder onKeyUp(Consumer<KeyMapping> onKeyUp) {
        this.onKeyUp = onKeyUp;
        return this;
    }

    public KeyMapping build() {
        return new CallbackKeyMapping(this);
    }

    public static final class CallbackKeyMapping extends KeyMapping {
        public final int keyCode;
        private final BiConsumer<KeyMapping, Boolean> onKeyDown;
        private final Consumer<KeyMapping> onKeyUp;

        CallbackKeyMapping(KeyMappingBuilder builder) {
            super(builder.name, builder.keyCode, builder.category);
            keyCode = builder.keyCode;
            onKeyDown = builder.onKeyDown;
            onKeyUp = builder.onKeyUp;
        }

        /** Down while already down is a repeat; up only if down. */
        public void press(boolean down) {
            boolean wasDown = isDown();
            if (!down && !wasDown) return;
            setDown(down);
            if (down) onKeyDown.accept(this, wasDown);
            else onKeyUp.accept(this);
        }
    }
}
