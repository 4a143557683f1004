// Stand-in for Minecraft's TextureMapping.
package net.minecraft.client.data.models.model;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class TextureMapping {
    private final Map<TextureSlot, Identifier> slots = new LinkedHashMap<>();

    public TextureMapping put(TextureSlot slot, Identifier texture) {
        slots.put(slot, texture);
        return this;
    }

    public Identifier get(TextureSlot slot) {
        // A missing slot throws NullPointerException here and never falls back to another slot,
        // unlike Minecraft, where lookup walks up the slot's parent chain and throws
        // IllegalStateException only when no slot in the chain is set.
        return Objects.requireNonNull(slots.get(slot), () -> "No texture for slot " + slot.getId());
    }

    public static TextureMapping cube(Block block) {
        return new TextureMapping().put(TextureSlot.ALL, getBlockTexture(block));
    }

    public static TextureMapping cross(Block block) {
        return new TextureMapping().put(TextureSlot.CROSS, getBlockTexture(block));
    }

    public static TextureMapping column(Block block) {
        return new TextureMapping().put(TextureSlot.SIDE, getBlockTexture(block, "_side")).put(TextureSlot.END, getBlockTexture(block, "_top"));
    }

    public static TextureMapping layer0(Item item) {
        return layer0(getItemTexture(item));
    }

    public static TextureMapping layer0(Block block) {
        return layer0(getBlockTexture(block));
    }

    public static TextureMapping layer0(Identifier texture) {
        return new TextureMapping().put(TextureSlot.LAYER0, texture);
    }

    public static TextureMapping layered(Identifier layer0, Identifier layer1) {
        return new TextureMapping().put(TextureSlot.LAYER0, layer0).put(TextureSlot.LAYER1, layer1);
    }

    public static TextureMapping layered(Identifier layer0, Identifier layer1, Identifier layer2) {
        return layered(layer0, layer1).put(TextureSlot.LAYER2, layer2);
    }

    public static Identifier getBlockTexture(Block block) {
        return BuiltInRegistries.BLOCK.getKey(block).withPrefix("block/");
    }

    public static Identifier getBlockTexture(Block block, String suffix) {
        return getBlockTexture(block).withSuffix(suffix);
    }

    public static Identifier getItemTexture(Item item) {
        return BuiltInRegistries.ITEM.getKey(item).withPrefix("item/");
    }

    public static Identifier getItemTexture(Item item, String suffix) {
        return getItemTexture(item).withSuffix(suffix);
    }
}
