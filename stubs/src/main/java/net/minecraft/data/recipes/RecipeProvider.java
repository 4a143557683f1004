// Stand-in for Minecraft's RecipeProvider.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.MapCodec;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.Criterion;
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
        items = registries.lookupOrThrow(Registries.ITEM);
        this.output = output;
    }

    protected abstract void buildRecipes();

    public static String getItemName(ItemLike item) {
        return BuiltInRegistries.ITEM.getKey(item.asItem()).getPath();
    }

    protected static String getHasName(ItemLike item) {
        return "has_" + getItemName(item);
    }

    protected Criterion<InventoryChangeTrigger.TriggerInstance> has(ItemLike item) {
        return InventoryChangeTrigger.TriggerInstance.hasItems(ItemPredicate.Builder.item().of(items, item));
    }

    protected Criterion<InventoryChangeTrigger.TriggerInstance> has(TagKey<Item> tag) {
        return InventoryChangeTrigger.TriggerInstance.hasItems(ItemPredicate.Builder.item().of(items, tag));
    }

    protected Ingredient tag(TagKey<Item> tag) {
        return Ingredient.of(items.getOrThrow(tag));
    }

    public ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) {
        return shaped(category, result, 1);
    }

    public ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) {
        return ShapedRecipeBuilder.shaped(items, category, result, count);
    }

    public ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result, int count) {
        return ShapelessRecipeBuilder.shapeless(items, category, result, count);
    }

    protected void copySmithingTemplate(ItemLike template, ItemLike baseMaterial) {
        shaped(RecipeCategory.MISC, template, 2).define('#', Items.DIAMOND).define('C', baseMaterial).define('S', template)
                .pattern("#S#").pattern("#C#").pattern("###").unlockedBy(getHasName(template), has(template)).save(output);
    }

    protected void oreSmelting(List<ItemLike> ingredients, RecipeCategory category, ItemLike result, float experience, int cookingTime, String group) {
        oreCooking(RecipeSerializer.SMELTING_RECIPE, SmeltingRecipe::new, ingredients, category, result, experience, cookingTime, group, "_from_smelting");
    }

    protected void oreBlasting(List<ItemLike> ingredients, RecipeCategory category, ItemLike result, float experience, int cookingTime, String group) {
        oreCooking(RecipeSerializer.BLASTING_RECIPE, BlastingRecipe::new, ingredients, category, result, experience, cookingTime, group, "_from_blasting");
    }

    protected <T extends AbstractCookingRecipe> void oreCooking(RecipeSerializer<T> serializer, AbstractCookingRecipe.Factory<T> factory, List<ItemLike> ingredients,
                                                                RecipeCategory category, ItemLike result, float experience, int cookingTime, String group, String suffix) {
        for (ItemLike item : ingredients) {
            SimpleCookingRecipeBuilder.generic(Ingredient.of(item), category, result, experience, cookingTime, serializer, factory)
                    .group(group).unlockedBy(getHasName(item), has(item)).save(output, getItemName(result) + suffix + "_" + getItemName(item));
        }
    }

    protected void nineBlockStorageRecipes(RecipeCategory unpackedCategory, ItemLike unpacked, RecipeCategory packedCategory, ItemLike packed) {
        nineBlockStorageRecipes(unpackedCategory, unpacked, packedCategory, packed, getItemName(packed), null, getItemName(unpacked), null);
    }

    protected void nineBlockStorageRecipesWithCustomPacking(RecipeCategory unpackedCategory, ItemLike unpacked, RecipeCategory packedCategory, ItemLike packed,
                                                            String packedName, String packedGroup) {
        nineBlockStorageRecipes(unpackedCategory, unpacked, packedCategory, packed, packedName, packedGroup, getItemName(unpacked), null);
    }

    protected void nineBlockStorageRecipesRecipesWithCustomUnpacking(RecipeCategory unpackedCategory, ItemLike unpacked, RecipeCategory packedCategory, ItemLike packed,
                                                                     String unpackedName, String unpackedGroup) {
        nineBlockStorageRecipes(unpackedCategory, unpacked, packedCategory, packed, getItemName(packed), null, unpackedName, unpackedGroup);
    }

    protected void nineBlockStorageRecipes(RecipeCategory unpackedCategory, ItemLike unpacked, RecipeCategory packedCategory, ItemLike packed,
                                           String packedName, String packedGroup, String unpackedName, String unpackedGroup) {
        shapeless(unpackedCategory, unpacked, 9).requires(packed).group(unpackedGroup).unlockedBy(getHasName(packed), has(packed))
                .save(output, ResourceKey.create(Registries.RECIPE, Identifier.parse(unpackedName)));
        shaped(packedCategory, packed).define('#', unpacked).pattern("###").pattern("###").pattern("###").group(packedGroup)
                .unlockedBy(getHasName(unpacked), has(unpacked)).save(output, ResourceKey.create(Registries.RECIPE, Identifier.parse(packedName)));
    }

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
            return registries.thenAccept(provider -> {
                PackOutput.PathProvider recipePaths = packOutput.createRegistryElementsPathProvider(Registries.RECIPE);
                PackOutput.PathProvider advancementPaths = packOutput.createPathProvider(PackOutput.Target.DATA_PACK, "advancement");
                Set<ResourceKey<Recipe<?>>> seen = new HashSet<>();
                RecipeOutput output = new RecipeOutput() {
                    @Override
                    public void accept(ResourceKey<Recipe<?>> key, Recipe<?> recipe, AdvancementHolder advancement, ICondition... conditions) {
                        if (!seen.add(key)) {
                            throw new IllegalStateException("Duplicate recipe " + key.identifier());
                        }
                        JsonObject json = conditions(conditions);
                        json.addProperty("type", String.valueOf(BuiltInRegistries.RECIPE_SERIALIZER.getKey(recipe.getSerializer())));
                        DataJson.toJson(recipe).getAsJsonObject().entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
                        // Each write is joined at once, so the files are written one at a time
                        // inside this callback. The game's runner instead gathers every write
                        // future and returns them all combined.
                        DataProvider.saveStable(cachedOutput, json, recipePaths.json(key.identifier())).join();
                        if (advancement != null) {
                            JsonObject adv = AdvancementProvider.toJson(advancement.value());
                            conditions(conditions).entrySet().forEach(e -> adv.add(e.getKey(), e.getValue()));
                            DataProvider.saveStable(cachedOutput, adv, advancementPaths.json(advancement.id())).join();
                        }
                    }

                    @Override
                    public Advancement.Builder advancement() {
                        return Advancement.Builder.recipeAdvancement().parent(RecipeBuilder.ROOT_RECIPE_ADVANCEMENT);
                    }
                };
                createRecipeProvider(provider, output).buildRecipes();
            });
        }

        @SuppressWarnings("unchecked")
        private static JsonObject conditions(ICondition[] conditions) {
            if (conditions.length == 0) {
                return new JsonObject();
            }
            JsonArray array = new JsonArray();
            for (ICondition condition : conditions) {
                MapCodec<ICondition> codec = (MapCodec<ICondition>) condition.codec();
                JsonObject entry = DataJson.obj("type", Objects.requireNonNull(NeoForgeRegistries.CONDITION_SERIALIZERS.getKey(codec), "Unregistered condition codec"));
                codec.encode(condition, JsonOps.INSTANCE).result().filter(JsonElement::isJsonObject)
                        .ifPresent(f -> f.getAsJsonObject().entrySet().forEach(e -> entry.add(e.getKey(), e.getValue())));
                array.add(entry);
            }
            return DataJson.obj("neoforge:conditions", array);
        }
    }
}
