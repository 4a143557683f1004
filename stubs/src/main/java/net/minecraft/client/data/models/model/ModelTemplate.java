// Stand-in for Minecraft's net.minecraft.client.data.models.model.ModelTemplate: a parent model plus the texture slots a child must fill.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Optional;
import java.util.function.BiConsumer;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModelTemplate {
    private final Optional<Identifier> model;
    private final Optional<String> suffix;
    private final List<TextureSlot> requiredSlots;

    public ModelTemplate(Optional<Identifier> model, Optional<String> suffix, TextureSlot... requiredSlots) {
        this.model = model;
        this.suffix = suffix;
        this.requiredSlots = List.of(requiredSlots);
    }

    public Identifier create(Block block, TextureMapping textures, BiConsumer<Identifier, ModelInstance> output) {
        return this.create(ModelLocationUtils.getModelLocation(block, this.suffix.orElse("")), textures, output);
    }

    public Identifier createWithSuffix(Block block, String suffix, TextureMapping textures, BiConsumer<Identifier, ModelInstance> output) {
        return this.create(ModelLocationUtils.getModelLocation(block, suffix + this.suffix.orElse("")), textures, output);
    }

    public Identifier create(Item item, TextureMapping textures, BiConsumer<Identifier, ModelInstance> output) {
        return this.create(ModelLocationUtils.getModelLocation(item, this.suffix.orElse("")), textures, output);
    }

    /**
     * Writes {"parent": ..., "textures": {...}} for the slots this template needs.
     */
    public Identifier create(Identifier location, TextureMapping textures, BiConsumer<Identifier, ModelInstance> output) {
        JsonObject json = new JsonObject();
        this.model.ifPresent(parent -> json.addProperty("parent", parent.toString()));
        if (!this.requiredSlots.isEmpty()) {
            JsonObject textureJson = new JsonObject();
            for (TextureSlot slot : this.requiredSlots) {
                textureJson.addProperty(slot.getId(), textures.get(slot).toString());
            }
            json.add("textures", textureJson);
        }
        output.accept(location, () -> json);
        return location;
    }
}
