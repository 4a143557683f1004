// Stand-in for Minecraft's Ingredient.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;

import java.util.Arrays;

import net.minecraft.core.HolderSet;
import net.minecraft.data.DataJson;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public final class Ingredient {
    private final HolderSet<Item> values;

    /**
     * Keeps any set as given; Minecraft throws for a direct set that is empty or contains air.
     */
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

    public JsonElement toJson() {
        JsonElement json = DataJson.toJson(values);
        return json.isJsonArray() && json.getAsJsonArray().size() == 1 ? json.getAsJsonArray().get(0) : json;
    }
}
