// Stand-in for Minecraft's net.minecraft.world.item.crafting.Ingredient: the items (or item tag) a recipe slot accepts.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public final class Ingredient {
    private final HolderSet<Item> values;

    private Ingredient(HolderSet<Item> values) {
        this.values = values;
    }

    public static Ingredient of(ItemLike item) {
        return of(new ItemLike[]{item});
    }

    public static Ingredient of(ItemLike... items) {
        return of(HolderSet.direct(Arrays.stream(items).map(i -> i.asItem().builtInRegistryHolder()).toList()));
    }

    public static Ingredient of(HolderSet<Item> values) {
        return new Ingredient(values);
    }

    /**
     * "#tag" for a tag, the item id for one item, a list of ids otherwise (vanilla's recipe form).
     */
    public JsonElement toJson() {
        Optional<TagKey<Item>> tag = this.values.unwrapKey();
        if (tag.isPresent()) {
            return new JsonPrimitive("#" + tag.get().location());
        }
        if (this.values.size() == 1) {
            return new JsonPrimitive(id(this.values.get(0)));
        }
        JsonArray array = new JsonArray();
        this.values.stream().forEach(holder -> array.add(id(holder)));
        return array;
    }

    private static String id(Holder<Item> holder) {
        return holder.unwrapKey().map(key -> key.identifier().toString()).orElseGet(() -> String.valueOf(BuiltInRegistries.ITEM.getKey(holder.value())));
    }
}
