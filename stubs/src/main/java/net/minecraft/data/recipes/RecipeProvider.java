// Stand-in for Minecraft's net.minecraft.data.recipes.RecipeProvider: the recipe helpers a mod's recipe list is written with.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.criterion.InventoryChangeTrigger;
import net.minecraft.advancements.criterion.ItemPredicate;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataJson;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.data.advancements.AdvancementProvider;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.BlastingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public abstract class RecipeProvider {
    protected final HolderLookup.Provider registries;
    protected final RecipeOutput output;
    private final HolderGetter<Item> items;

    protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        this.registries = registries;
        this.items = registries.lookupOrThrow(Registries.ITEM);
        this.output = output;
    }

    protected abstract void buildRecipes();

    public static String getItemName(ItemLike item) {
        return BuiltInRegistries.ITEM.getKey(item.asItem()).getPath();
    }

    protected static String getHasName(ItemLike item) {
        return "has_" + getItemName(item);
    }

    protected static String getSimpleRecipeName(ItemLike item) {
        return getItemName(item);
    }

    protected Criterion<InventoryChangeTrigger.TriggerInstance> has(ItemLike item) {
        return inventoryTrigger(ItemPredicate.Builder.item().of(this.items, item));
    }

    protected Criterion<InventoryChangeTrigger.TriggerInstance> has(TagKey<Item> tag) {
        return inventoryTrigger(ItemPredicate.Builder.item().of(this.items, tag));
    }

    protected Criterion<InventoryChangeTrigger.TriggerInstance> inventoryTrigger(ItemPredicate.Builder... predicates) {
        return InventoryChangeTrigger.TriggerInstance.hasItems(predicates);
    }

    protected Ingredient tag(TagKey<Item> tag) {
        return Ingredient.of(this.items.getOrThrow(tag));
    }

    public ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) {
        return ShapedRecipeBuilder.shaped(this.items, category, result);
    }

    public ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) {
        return ShapedRecipeBuilder.shaped(this.items, category, result, count);
    }

    public ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result) {
        return ShapelessRecipeBuilder.shapeless(this.items, category, result);
    }

    public ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result, int count) {
        return ShapelessRecipeBuilder.shapeless(this.items, category, result, count);
    }

    protected void copySmithingTemplate(ItemLike template, ItemLike baseMaterial) {
        this.shaped(RecipeCategory.MISC, template, 2)
                .define('#', Items.DIAMOND)
                .define('C', baseMaterial)
                .define('S', template)
                .pattern("#S#")
                .pattern("#C#")
                .pattern("###")
                .unlockedBy(getHasName(template), this.has(template))
                .save(this.output);
    }

    protected void oreSmelting(List<ItemLike> ingredients, RecipeCategory category, ItemLike result, float experience, int cookingTime, String group) {
        this.oreCooking(RecipeSerializer.SMELTING_RECIPE, SmeltingRecipe::new, ingredients, category, result, experience, cookingTime, group, "_from_smelting");
    }

    protected void oreBlasting(List<ItemLike> ingredients, RecipeCategory category, ItemLike result, float experience, int cookingTime, String group) {
        this.oreCooking(RecipeSerializer.BLASTING_RECIPE, BlastingRecipe::new, ingredients, category, result, experience, cookingTime, group, "_from_blasting");
    }

    protected <T extends AbstractCookingRecipe> void oreCooking(RecipeSerializer<T> serializer, AbstractCookingRecipe.Factory<T> factory, List<ItemLike> ingredients,
                                                                RecipeCategory category, ItemLike result, float experience, int cookingTime, String group, String suffix) {
        for (ItemLike item : ingredients) {
            SimpleCookingRecipeBuilder.generic(Ingredient.of(item), category, result, experience, cookingTime, serializer, factory)
                    .group(group)
                    .unlockedBy(getHasName(item), this.has(item))
                    .save(this.output, getItemName(result) + suffix + "_" + getItemName(item));
        }
    }

    protected void nineBlockStorageRecipes(RecipeCategory unpackedCategory, ItemLike unpacked, RecipeCategory packedCategory, ItemLike packed) {
        this.nineBlockStorageRecipes(unpackedCategory, unpacked, packedCategory, packed, getSimpleRecipeName(packed), null, getSimpleRecipeName(unpacked), null);
    }

    protected void nineBlockStorageRecipesWithCustomPacking(RecipeCategory unpackedCategory, ItemLike unpacked, RecipeCategory packedCategory, ItemLike packed,
                                                            String packedName, String packedGroup) {
        this.nineBlockStorageRecipes(unpackedCategory, unpacked, packedCategory, packed, packedName, packedGroup, getSimpleRecipeName(unpacked), null);
    }

    protected void nineBlockStorageRecipesRecipesWithCustomUnpacking(RecipeCategory unpackedCategory, ItemLike unpacked, RecipeCategory packedCategory, ItemLike packed,
                                                                     String unpackedName, String unpackedGroup) {
        this.nineBlockStorageRecipes(unpackedCategory, unpacked, packedCategory, packed, getSimpleRecipeName(packed), null, unpackedName, unpackedGroup);
    }

    protected void nineBlockStorageRecipes(RecipeCategory unpackedCategory, ItemLike unpacked, RecipeCategory packedCategory, ItemLike packed,
                                           String packedName, @Nullable String packedGroup, String unpackedName, @Nullable String unpackedGroup) {
        this.shapeless(unpackedCategory, unpacked, 9)
                .requires(packed)
                .group(unpackedGroup)
                .unlockedBy(getHasName(packed), this.has(packed))
                .save(this.output, ResourceKey.create(Registries.RECIPE, Identifier.parse(unpackedName)));
        this.shaped(packedCategory, packed)
                .define('#', unpacked)
                .pattern("###")
                .pattern("###")
                .pattern("###")
                .group(packedGroup)
                .unlockedBy(getHasName(unpacked), this.has(unpacked))
                .save(this.output, ResourceKey.create(Registries.RECIPE, Identifier.parse(packedName)));
    }

    /**
     * Runs a recipe provider against the registries and writes each recipe to
     * data/<ns>/recipe/<path>.json and its advancement to data/<ns>/advancement/<path>.json.
     */
    public abstract static class Runner implements DataProvider {
        private final PackOutput packOutput;
        private final CompletableFuture<HolderLookup.Provider> registries;

        protected Runner(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> registries) {
            this.packOutput = packOutput;
            this.registries = registries;
        }

        protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output);

        @Override
        public final CompletableFuture<?> run(CachedOutput cachedOutput) {
            return this.registries.thenCompose(provider -> {
                PackOutput.PathProvider recipePaths = this.packOutput.createRegistryElementsPathProvider(Registries.RECIPE);
                PackOutput.PathProvider advancementPaths = this.packOutput.createPathProvider(PackOutput.Target.DATA_PACK, "advancement");
                Set<ResourceKey<Recipe<?>>> seen = new HashSet<>();
                List<CompletableFuture<?>> writes = new ArrayList<>();
                RecipeOutput output = new RecipeOutput() {
                    @Override
                    public void accept(ResourceKey<Recipe<?>> key, Recipe<?> recipe, @Nullable AdvancementHolder advancement, ICondition... conditions) {
                        if (!seen.add(key)) {
                            throw new IllegalStateException("Duplicate recipe " + key.identifier());
                        }
                        writes.add(DataProvider.saveStable(cachedOutput, recipeJson(recipe, conditions), recipePaths.json(key.identifier())));
                        if (advancement != null) {
                            JsonObject json = AdvancementProvider.toJson(advancement.value());
                            addConditions(json, conditions);
                            writes.add(DataProvider.saveStable(cachedOutput, json, advancementPaths.json(advancement.id())));
                        }
                    }

                    @Override
                    public Advancement.Builder advancement() {
                        return Advancement.Builder.recipeAdvancement().parent(RecipeBuilder.ROOT_RECIPE_ADVANCEMENT);
                    }
                };
                this.createRecipeProvider(provider, output).buildRecipes();
                return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
            });
        }

        private static JsonObject recipeJson(Recipe<?> recipe, ICondition[] conditions) {
            JsonObject json = new JsonObject();
            addConditions(json, conditions);
            json.addProperty("type", String.valueOf(BuiltInRegistries.RECIPE_SERIALIZER.getKey(recipe.getSerializer())));
            JsonElement body = DataJson.toJson(recipe);
            if (body.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : body.getAsJsonObject().entrySet()) {
                    json.add(entry.getKey(), entry.getValue());
                }
            }
            return json;
        }

        /**
         * Each condition as {"type": <its codec's id in NeoForgeRegistries.CONDITION_SERIALIZERS>, ...its fields}.
         */
        @SuppressWarnings("unchecked")
        private static void addConditions(JsonObject json, ICondition[] conditions) {
            if (conditions.length == 0) {
                return;
            }
            JsonArray array = new JsonArray();
            for (ICondition condition : conditions) {
                MapCodec<ICondition> codec = (MapCodec<ICondition>) condition.codec();
                Identifier type = NeoForgeRegistries.CONDITION_SERIALIZERS.getKey(codec);
                if (type == null) {
                    throw new IllegalStateException("Condition codec is not registered: " + condition);
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("type", type.toString());
                Optional<JsonElement> fields = codec.encode(condition, JsonOps.INSTANCE).result();
                fields.filter(JsonElement::isJsonObject).ifPresent(f -> f.getAsJsonObject().entrySet().forEach(e -> entry.add(e.getKey(), e.getValue())));
                array.add(entry);
            }
            json.add("neoforge:conditions", array);
        }
    }
}
