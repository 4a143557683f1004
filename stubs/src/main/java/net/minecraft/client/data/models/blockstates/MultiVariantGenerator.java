// Stand-in for Minecraft's net.minecraft.client.data.models.blockstates.MultiVariantGenerator: a "variants" blockstate file.
package net.minecraft.client.data.models.blockstates;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.data.models.MultiVariant;
import net.minecraft.world.level.block.Block;

public class MultiVariantGenerator implements BlockModelDefinitionGenerator {
    private final Block block;
    private final Map<String, MultiVariant> variants;

    private MultiVariantGenerator(Block block, Map<String, MultiVariant> variants) {
        this.block = block;
        this.variants = variants;
    }

    public static MultiVariantGenerator dispatch(Block block, MultiVariant variant) {
        Map<String, MultiVariant> variants = new LinkedHashMap<>();
        variants.put("", variant);
        return new MultiVariantGenerator(block, variants);
    }

    public static Empty dispatch(Block block) {
        return new Empty(block);
    }

    @Override
    public Block block() {
        return this.block;
    }

    @Override
    public JsonElement create() {
        JsonObject variantsJson = new JsonObject();
        this.variants.forEach((name, variant) -> {
            JsonObject json = new JsonObject();
            json.addProperty("model", variant.model().toString());
            if (variant.xRot() != 0) {
                json.addProperty("x", variant.xRot());
            }
            if (variant.yRot() != 0) {
                json.addProperty("y", variant.yRot());
            }
            variantsJson.add(name, json);
        });
        JsonObject json = new JsonObject();
        json.add("variants", variantsJson);
        return json;
    }

    public static class Empty {
        private final Block block;

        Empty(Block block) {
            this.block = block;
        }

        public MultiVariantGenerator with(PropertyDispatch<MultiVariant> dispatch) {
            return new MultiVariantGenerator(this.block, new LinkedHashMap<>(dispatch.getEntries()));
        }
    }
}
