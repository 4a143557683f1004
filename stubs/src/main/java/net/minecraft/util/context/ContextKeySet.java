// Stand-in for Minecraft's net.minecraft.util.context.ContextKeySet: names the set of context values a loot table is used with.
package net.minecraft.util.context;

public final class ContextKeySet {
    private final String name;

    public ContextKeySet(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ContextKeySet[" + name + "]";
    }
}
