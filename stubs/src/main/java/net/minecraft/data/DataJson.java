// Stand-in helper with no Minecraft counterpart: turns the data providers' values into JSON with Gson, as the real codecs would.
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
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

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
import net.minecraft.world.level.levelgen.heightproviders.TrapezoidHeight;
import net.minecraft.world.level.levelgen.heightproviders.UniformHeight;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraft.world.level.storage.loot.entries.AlternativesEntry;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.ApplyExplosionDecay;
import net.minecraft.world.level.storage.loot.functions.EnchantRandomlyFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.ExplosionCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.predicates.MatchTool;
import net.neoforged.neoforge.common.world.BiomeModifiers;

public final class DataJson {
    public static final Gson GSON = new GsonBuilder()
            .setPrettyPrinting()
            .disableHtmlEscaping()
            .registerTypeAdapterFactory(new StandInFactory())
            .create();

    private DataJson() { }

    public static JsonElement toJson(Object value) {
        return value == null ? JsonNull.INSTANCE : GSON.toJsonTree(value);
    }

    public static String id(Item item) {
        return String.valueOf(BuiltInRegistries.ITEM.getKey(item));
    }

    public static String id(Block block) {
        return String.valueOf(BuiltInRegistries.BLOCK.getKey(block));
    }

    /**
     * A holder is written by its id when it has one, otherwise by its value.
     */
    public static JsonElement holder(Holder<?> holder) {
        Optional<? extends ResourceKey<?>> key = holder.unwrapKey();
        return key.<JsonElement>map(k -> new JsonPrimitive(k.identifier().toString())).orElseGet(() -> toJson(holder.value()));
    }

    /**
     * A named set is written as "#tag", a direct one as the list of its members.
     */
    public static JsonElement holderSet(HolderSet<?> set) {
        Optional<? extends TagKey<?>> tag = set.unwrapKey();
        if (tag.isPresent()) {
            return new JsonPrimitive("#" + tag.get().location());
        }
        JsonArray array = new JsonArray();
        set.stream().forEach(h -> array.add(holder(h)));
        return array;
    }

    private static JsonElement special(Object value) {
        if (value instanceof Identifier id) {
            return new JsonPrimitive(id.toString());
        } else if (value instanceof ResourceKey<?> key) {
            return new JsonPrimitive(key.identifier().toString());
        } else if (value instanceof TagKey<?> tag) {
            return new JsonPrimitive("#" + tag.location());
        } else if (value instanceof Holder<?> holder) {
            return holder(holder);
        } else if (value instanceof HolderSet<?> set) {
            return holderSet(set);
        } else if (value instanceof Item item) {
            return new JsonPrimitive(id(item));
        } else if (value instanceof Block block) {
            return new JsonPrimitive(id(block));
        } else if (value instanceof BlockState state) {
            JsonObject json = new JsonObject();
            json.addProperty("Name", id(state.getBlock()));
            return json;
        } else if (value instanceof ItemStack stack) {
            JsonObject json = new JsonObject();
            json.addProperty("id", id(stack.getItem()));
            json.addProperty("count", stack.getCount());
            return json;
        } else if (value instanceof Component component) {
            return new JsonPrimitive(component.getString());
        } else if (value instanceof Ingredient ingredient) {
            return ingredient.toJson();
        } else if (value instanceof Criterion<?> criterion) {
            JsonObject json = new JsonObject();
            json.addProperty("trigger", String.valueOf(BuiltInRegistries.TRIGGER_TYPE.getKey(criterion.trigger())));
            JsonElement conditions = toJson(criterion.triggerInstance());
            if (conditions.isJsonObject() && conditions.getAsJsonObject().size() > 0) {
                json.add("conditions", conditions);
            }
            return json;
        } else if (value instanceof BlockModelWrapper.Unbaked model) {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:model");
            json.addProperty("model", model.model().toString());
            if (!model.tints().isEmpty()) {
                json.add("tints", toJson(model.tints()));
            }
            return json;
        } else if (value instanceof SelectItemModel.Unbaked<?> select) {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:select");
            json.add("property", toJson(select.property()));
            JsonArray cases = new JsonArray();
            for (SelectItemModel.SwitchCase<?> c : select.cases()) {
                JsonObject entry = new JsonObject();
                entry.add("when", c.values().size() == 1 ? toJson(c.values().get(0)) : toJson(c.values()));
                entry.add("model", toJson(c.model()));
                cases.add(entry);
            }
            json.add("cases", cases);
            select.fallback().ifPresent(f -> json.add("fallback", toJson(f)));
            return json;
        } else if (value instanceof TrimMaterialProperty) {
            return new JsonPrimitive("minecraft:trim_material");
        } else if (value instanceof Dye dye) {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:dye");
            json.addProperty("default", dye.defaultColor());
            return json;
        } else if (value instanceof BiomeModifiers.AddFeaturesBiomeModifier modifier) {
            JsonObject json = new JsonObject();
            json.addProperty("type", "neoforge:add_features");
            json.add("biomes", toJson(modifier.biomes()));
            json.add("features", toJson(modifier.features()));
            json.add("step", toJson(modifier.step()));
            return json;
        } else if (value instanceof Enum<?> e) {
            return new JsonPrimitive(e.name().toLowerCase(Locale.ROOT));
        }
        return null;
    }

    /**
     * Loot entries, conditions, functions, placement modifiers and height providers are written
     * with their type id first, as vanilla's codecs do.
     */
    private static final Map<Class<?>, String[]> TYPES = Map.ofEntries(
            Map.entry(LootItem.class, new String[]{"type", "minecraft:item"}),
            Map.entry(AlternativesEntry.class, new String[]{"type", "minecraft:alternatives"}),
            Map.entry(MatchTool.class, new String[]{"condition", "minecraft:match_tool"}),
            Map.entry(ExplosionCondition.class, new String[]{"condition", "minecraft:survives_explosion"}),
            Map.entry(LootItemRandomChanceCondition.class, new String[]{"condition", "minecraft:random_chance"}),
            Map.entry(ApplyBonusCount.class, new String[]{"function", "minecraft:apply_bonus"}),
            Map.entry(ApplyExplosionDecay.class, new String[]{"function", "minecraft:explosion_decay"}),
            Map.entry(SetItemCountFunction.class, new String[]{"function", "minecraft:set_count"}),
            Map.entry(EnchantRandomlyFunction.class, new String[]{"function", "minecraft:enchant_randomly"}),
            Map.entry(CountPlacement.class, new String[]{"type", "minecraft:count"}),
            Map.entry(InSquarePlacement.class, new String[]{"type", "minecraft:in_square"}),
            Map.entry(HeightRangePlacement.class, new String[]{"type", "minecraft:height_range"}),
            Map.entry(BiomeFilter.class, new String[]{"type", "minecraft:biome"}),
            Map.entry(RarityFilter.class, new String[]{"type", "minecraft:rarity_filter"}),
            Map.entry(TrapezoidHeight.class, new String[]{"type", "minecraft:trapezoid"}),
            Map.entry(UniformHeight.class, new String[]{"type", "minecraft:uniform"}));

    private static JsonElement typed(Object value, JsonElement json) {
        String[] type = TYPES.get(value.getClass());
        if (type == null || !json.isJsonObject()) {
            return json;
        }
        JsonObject result = new JsonObject();
        result.addProperty(type[0], type[1]);
        json.getAsJsonObject().entrySet().forEach(e -> result.add(e.getKey(), e.getValue()));
        return result;
    }

    private static final class StandInFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<? super T> raw = type.getRawType();
            if (raw.isHidden() || raw.isSynthetic() || java.util.function.Function.class == raw) {
                return nulls();
            }
            if (raw == Optional.class) {
                return new WriteOnly<>() {
                    @Override
                    public void write(JsonWriter out, T value) throws IOException {
                        Optional<?> optional = (Optional<?>) value;
                        if (optional == null || optional.isEmpty()) {
                            out.nullValue();
                        } else {
                            Streams.write(DataJson.toJson(optional.get()), out);
                        }
                    }
                };
            }
            if (raw.isPrimitive() || raw == String.class || Number.class.isAssignableFrom(raw) || raw == Boolean.class
                    || raw == Character.class || java.util.Collection.class.isAssignableFrom(raw) || Map.class.isAssignableFrom(raw)) {
                return null;
            }
            TypeAdapter<T> reflective = gson.getDelegateAdapter(this, type);
            return new WriteOnly<>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    if (value == null) {
                        out.nullValue();
                        return;
                    }
                    if (value.getClass().isHidden() || value.getClass().isSynthetic()) {
                        out.nullValue();
                        return;
                    }
                    JsonElement json = special(value);
                    if (json != null) {
                        Streams.write(json, out);
                    } else if (value.getClass() != raw) {
                        // Written as its own class, so a subclass's fields are not lost.
                        Streams.write(GSON.toJsonTree(value, value.getClass()), out);
                    } else {
                        Streams.write(typed(value, reflective.toJsonTree(value)), out);
                    }
                }
            };
        }

        private static <T> TypeAdapter<T> nulls() {
            return new WriteOnly<>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    out.nullValue();
                }
            };
        }
    }

    private abstract static class WriteOnly<T> extends TypeAdapter<T> {
        @Override
        public T read(JsonReader in) {
            throw new UnsupportedOperationException("Data JSON is written, not read");
        }
    }
}
