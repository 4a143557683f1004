// Stand-in helper with no Minecraft counterpart: writes data as JSON, as the codecs would.
package net.minecraft.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import net.minecraft.advancements.Criterion;
import net.minecraft.client.color.item.Dye;
import net.minecraft.client.renderer.item.BlockModelWrapper;
import net.minecraft.client.renderer.item.SelectItemModel;
import net.minecraft.client.renderer.item.properties.select.TrimMaterialProperty;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.world.BiomeModifiers;

public final class DataJson {
    public static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().registerTypeAdapterFactory(new StandInFactory()).create();

    public static JsonElement toJson(Object value) {
        return value == null ? JsonNull.INSTANCE : GSON.toJsonTree(value);
    }

    // The registry id of an item or block.
    public static String id(Object itemOrBlock) {
        return String.valueOf(itemOrBlock instanceof Item item ? BuiltInRegistries.ITEM.getKey(item) : BuiltInRegistries.BLOCK.getKey((Block) itemOrBlock));
    }

    public static JsonElement holder(Holder<?> holder) {
        return holder.unwrapKey().<JsonElement>map(k -> new JsonPrimitive(k.identifier().toString())).orElseGet(() -> toJson(holder.value()));
    }

    public static JsonObject obj(Object... pairs) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v != null) {
                json.add((String) pairs[i], v instanceof JsonElement e ? e : v instanceof Number n ? new JsonPrimitive(n)
                        : v instanceof Boolean b ? new JsonPrimitive(b) : new JsonPrimitive(v.toString()));
            }
        }
        return json;
    }

    private static JsonElement special(Object value) {
        // A Component is written only as its getString() text, so any style or translatable
        // structure that Minecraft's component codec keeps is lost.
        String text = value instanceof Identifier ? value.toString() : value instanceof Component c ? c.getString()
                : value instanceof ResourceKey<?> key ? key.identifier().toString() : value instanceof TagKey<?> tag ? "#" + tag.location()
                : value instanceof Item || value instanceof Block ? id(value) : value instanceof TrimMaterialProperty ? "minecraft:trim_material"
                : value instanceof Enum<?> e ? e.name().toLowerCase(Locale.ROOT) : null;
        if (text != null) {
            return new JsonPrimitive(text);
        } else if (value instanceof Holder<?> holder) {
            return holder(holder);
        } else if (value instanceof HolderSet<?> set) {
            if (set.unwrapKey().isPresent()) {
                return new JsonPrimitive("#" + set.unwrapKey().get().location());
            }
            JsonArray array = new JsonArray();
            set.stream().forEach(h -> array.add(holder(h)));
            return array;
        } else if (value instanceof BlockState state) {
            // Only the block id is written, while Minecraft's block state codec also writes a
            // Properties map for blocks that have properties.
            return obj("Name", id(state.getBlock()));
        } else if (value instanceof ItemStack stack) {
            return obj("id", id(stack.getItem()), "count", stack.getCount());
        } else if (value instanceof Ingredient ingredient) {
            return ingredient.toJson();
        } else if (value instanceof Criterion<?> criterion) {
            JsonElement conditions = toJson(criterion.triggerInstance());
            return obj("trigger", String.valueOf(BuiltInRegistries.TRIGGER_TYPE.getKey(criterion.trigger())),
                    "conditions", conditions.isJsonObject() && conditions.getAsJsonObject().size() > 0 ? conditions : null);
        } else if (value instanceof BlockModelWrapper.Unbaked model) {
            return obj("type", "minecraft:model", "model", model.model(), "tints", model.tints().isEmpty() ? null : toJson(model.tints()));
        } else if (value instanceof SelectItemModel.Unbaked<?> select) {
            JsonArray cases = new JsonArray();
            select.cases().forEach(c -> cases.add(obj("when", toJson(c.values().size() == 1 ? c.values().get(0) : c.values()), "model", toJson(c.model()))));
            return obj("type", "minecraft:select", "property", toJson(select.property()), "cases", cases, "fallback", select.fallback().map(DataJson::toJson).orElse(null));
        } else if (value instanceof Dye dye) {
            return obj("type", "minecraft:dye", "default", dye.defaultColor());
        } else if (value instanceof BiomeModifiers.AddFeaturesBiomeModifier modifier) {
            return obj("type", "neoforge:add_features", "biomes", toJson(modifier.biomes()), "features", toJson(modifier.features()), "step", toJson(modifier.step()));
        }
        return null;
    }

    // Loot and placement types (by simple class name) are written with their type id first.
    private static final Map<String, String> TYPES = Map.ofEntries(Map.entry("LootItem", "type item"), Map.entry("AlternativesEntry", "type alternatives"),
            Map.entry("MatchTool", "condition match_tool"), Map.entry("ExplosionCondition", "condition survives_explosion"),
            Map.entry("LootItemRandomChanceCondition", "condition random_chance"), Map.entry("ApplyBonusCount", "function apply_bonus"),
            Map.entry("ApplyExplosionDecay", "function explosion_decay"), Map.entry("EnchantRandomlyFunction", "function enchant_randomly"),
            Map.entry("CountPlacement", "type count"), Map.entry("InSquarePlacement", "type in_square"), Map.entry("HeightRangePlacement", "type height_range"),
            Map.entry("BiomeFilter", "type biome"), Map.entry("RarityFilter", "type rarity_filter"), Map.entry("TrapezoidHeight", "type trapezoid"),
            Map.entry("UniformHeight", "type uniform"));

    private static JsonElement typed(Object value, JsonElement json) {
        String type = TYPES.get(value.getClass().getSimpleName());
        if (type == null || !json.isJsonObject()) {
            return json;
        }
        String[] parts = type.split(" ");
        JsonObject result = obj(parts[0], "minecraft:" + parts[1]);
        json.getAsJsonObject().entrySet().forEach(e -> result.add(e.getKey(), e.getValue()));
        return result;
    }

    private static final class StandInFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<? super T> raw = type.getRawType();
            if (raw.isHidden() || raw.isSynthetic() || Function.class == raw) {
                return new WriteOnly<>(v -> JsonNull.INSTANCE);
            }
            if (raw == Optional.class) {
                return new WriteOnly<>(v -> v == null ? JsonNull.INSTANCE : toJson(((Optional<?>) v).orElse(null)));
            }
            if (raw.isPrimitive() || raw == String.class || Number.class.isAssignableFrom(raw) || raw == Boolean.class
                    || raw == Character.class || Collection.class.isAssignableFrom(raw) || Map.class.isAssignableFrom(raw)) {
                return null;
            }
            TypeAdapter<T> reflective = gson.getDelegateAdapter(this, type);
            return new WriteOnly<>(value -> {
                if (value == null || value.getClass().isHidden() || value.getClass().isSynthetic()) {
                    return JsonNull.INSTANCE;
                }
                JsonElement json = special(value);
                // A subclass is written as its own class, so its fields are not lost.
                return json != null ? json : value.getClass() != raw ? GSON.toJsonTree(value, value.getClass()) : typed(value, reflective.toJsonTree(value));
            });
        }
    }

    private static final class WriteOnly<T> extends TypeAdapter<T> {
        private final Function<T, JsonElement> writer;

        WriteOnly(Function<T, JsonElement> writer) {
            this.writer = writer;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            Streams.write(writer.apply(value), out);
        }

        @Override
        public T read(JsonReader in) {
            throw new UnsupportedOperationException("Data JSON is written, not read");
        }
    }
}
