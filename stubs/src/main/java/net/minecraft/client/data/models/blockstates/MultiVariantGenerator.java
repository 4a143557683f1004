// Stand-in for Minecraft's MultiVariantGenerator.
package net.minecraft.client.data.models.blockstates;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.data.models.MultiVariant;
import net.minecraft.world.level.block.Block;

public record MultiVariantGenerator(Block block, Map<String, MultiVariant> variants) implements BlockModelDefinitionGenerator {
    public static MultiVariantGenerator dispatch(Block block, MultiVariant variant) {
        return new MultiVariantGenerator(block, Map.of("", variant));
    }

    public static Empty dispatch(Block block) {
        return new Empty(block);
    }

    @Override
    public JsonElement create() {
        JsonObject variantsJson = new JsonObject();
        variants.forEach((name, variant) -> {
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

    public record Empty(Block block) {
        public MultiVariantGenerator with(PropertyDispatch<MultiVariant> dispatch) {
            return new MultiVariantGenerator(block, new LinkedHashMap<>(dispatch.entries));
        }
    }
}
