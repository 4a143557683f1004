// Stand-in for Minecraft's net.minecraft.client.KeyMapping: a named key binding in a category, with a pressed state.
package net.minecraft.client;

import net.minecraft.resources.Identifier;

public class KeyMapping implements Comparable<KeyMapping> {
    private final String name;
    private final int defaultKeyCode;
    private final Category category;
    private boolean isDown;
    private int clickCount;

    public KeyMapping(String name, int keyCode, Category category) {
        this.name = name;
        this.defaultKeyCode = keyCode;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public Category getCategory() {
        return category;
    }

    public boolean isDown() {
        return isDown;
    }

    /**
     * Minecraft's setDown only stores the state; this stub also counts a click on each press.
     */
    public void setDown(boolean down) {
        if (down && !isDown) clickCount++;
        this.isDown = down;
    }

    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    @Override
    public int compareTo(KeyMapping other) {
        return name.compareTo(other.name);
    }

    @Override
    public String toString() {
        return "KeyMapping[" + name + ", key " + defaultKeyCode + ", " + category.id() + "]";
    }

    public record Category(Identifier id) {
        public static final Category GAMEPLAY = new Category(Identifier.withDefaultNamespace("gameplay"));

        public static Category register(Identifier id) {
            return new Category(id);
        }
    }
}
