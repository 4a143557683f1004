/*
 * Generates the mod's recipe data by writing every recipe through the output held by the base
 * RecipeProvider. The inherited Runner builds a provider through createRecipeProvider, and the
 * base machinery then calls buildRecipes, which registers shapeless, shaped, cooking, storage and
 * smithing recipes. The oreCooking and nineBlockStorageRecipes overrides are reached through the
 * inherited oreSmelting, oreBlasting and storage helpers, and they place the recipe IDs in the
 * "enderite" namespace. The Enderite elytra chestplate smithing recipe is saved through a
 * conditioned output, so it is loaded only when the NeoForge elytra-chestplate crafting condition
 * holds.
 */
package com.evladex.enderite.neoforge.providers.data;

import com.evladex.enderite.core.init.ModBlocks;
import com.evladex.enderite.core.init.ModItems;
import com.evladex.enderite.core.tags.ModItemTags;
import com.evladex.enderite.neoforge.common.condition.NeoForgeElytraChestplateCraftingCondition;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.data.recipes.SmithingTransformRecipeBuilder;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

import org.jetbrains.annotations.NotNull;

/**
 * Recipe provider whose recipes are emitted only while buildRecipes runs; the helper methods below
 * write to the same inherited output field.
 */
public class ModRecipeProvider extends RecipeProvider {
    /**
     * The holders are resolved when the class loads, so the list holds the items themselves. Each
     * entry produces one smelting and one blasting recipe through oreCooking, so these three
     * entries give six recipes.
     */
    private static final ImmutableList<ItemLike> ENDERITE_SMELTABLES = ImmutableList.of(ModBlocks.ENDERITE_ORE.get(), ModBlocks.CRACKED_ENDERITE_ORE.get(), ModItems.RAW_ENDERITE.get());

    /**
     * The lookup and the output both come from Runner.createRecipeProvider; the output passed here
     * is the one that every save call in this class writes to.
     */
    public ModRecipeProvider(HolderLookup.Provider provider, RecipeOutput recipeOutput) {
        super(provider, recipeOutput);
    }

    /**
     * Recipes whose result is a vanilla item (end stone, spyglass, tinted glass) are saved under
     * an explicit "enderite:" ID, because the default save names the recipe after its result item.
     * The elytra chestplate recipe uses the Enderite chestplate as its base, so it depends on the
     * chestplate smithing recipe below.
     */
    @Override
    protected void buildRecipes() {
        // Shapeless Recipes

            // Enderite-Ingot
            shapeless(RecipeCategory.MISC, ModItems.ENDERITE_INGOT.get(), 1)
                    .requires(ModItems.ENDERITE_SCRAP.get(), 4)
                    .requires(Items.DIAMOND, 2)
                    .requires(Items.ENDER_PEARL, 2)
                    .requires(ModItems.ENDER_CRYSTAL_SHARD.get(), 1)
                    .group(ModItems.ENDERITE_INGOT.getId().getPath())
                    .unlockedBy("has_enderite_scrap", has(ModItems.ENDERITE_SCRAP.get()))
                    .save(output);

                // From Hardened-End-Stone
                shapeless(RecipeCategory.BUILDING_BLOCKS, Items.END_STONE, 8)
                        .requires(ModBlocks.HARDENED_END_STONE.get())
                        .unlockedBy("has_hardened_end_stone", has(ModBlocks.HARDENED_END_STONE.get()))
                        .save(output, "enderite:" + getItemName(Items.END_STONE));


        // Shaped Recipes

            // Hardened-End-Stone
            shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.HARDENED_END_STONE.get())
                    .pattern("EEE")
                    .pattern("E E")
                    .pattern("EEE")
                    .define('E', Items.END_STONE)
                    .unlockedBy("has_end_stone", has(Items.END_STONE))
                    .save(output);

            // End-Respawn-Anchor
            shaped(RecipeCategory.DECORATIONS, ModBlocks.END_RESPAWN_ANCHOR.get(), 1)
                    .pattern("SSS")
                    .pattern("PRP")
                    .pattern("EEE")
                    .define('S', ModItems.ENDERITE_SCRAP.get())
                    .define('P', Items.ENDER_PEARL)
                    .define('R', Items.RESPAWN_ANCHOR)
                    .define('E', Items.END_STONE)
                    .unlockedBy("has_respawn_anchor", has(Items.RESPAWN_ANCHOR))
                    .save(output);

            // Enderite-Upgrade-Smithing-Template (copy)
            copySmithingTemplate(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get(), ModBlocks.HARDENED_END_STONE.get());

            // Ender-Crystal-Block
            shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ENDER_CRYSTAL_BLOCK.get(), 1)
                    .pattern("##")
                    .pattern("##")
                    .define('#', ModItems.ENDER_CRYSTAL_SHARD.get())
                    .unlockedBy("has_ender_crystal_shard", has(ModItems.ENDER_CRYSTAL_SHARD.get()))
                    .save(output);

            // Spyglass
            shaped(RecipeCategory.TOOLS, Items.SPYGLASS, 1)
                    .pattern(" S ")
                    .pattern(" C ")
                    .pattern(" C ")
                    .define('S', ModItems.ENDER_CRYSTAL_SHARD.get())
                    .define('C', Items.COPPER_INGOT)
                    .unlockedBy("has_ender_crystal_shard", has(ModItems.ENDER_CRYSTAL_SHARD.get()))
                    .save(output, "enderite:" + getItemName(Items.SPYGLASS));

            // Tinted-Glass
            shaped(RecipeCategory.BUILDING_BLOCKS, Items.TINTED_GLASS, 2)
                    .pattern(" S ")
                    .pattern("SGS")
                    .pattern(" S ")
                    .define('S', ModItems.ENDER_CRYSTAL_SHARD.get())
                    .define('G', Items.GLASS)
                    .unlockedBy("has_ender_crystal_shard", has(ModItems.ENDER_CRYSTAL_SHARD.get()))
                    .save(output, "enderite:" + getItemName(Items.TINTED_GLASS));


        // Smelting Recipes

            // Ores -> Enderite-Scrap (Smelting)
            oreSmelting(ENDERITE_SMELTABLES, RecipeCategory.MISC, ModItems.ENDERITE_SCRAP.get(), 1.2F, 300, "enderite_scrap");

            // Ores -> Enderite-Scrap (Blasting)
            oreBlasting(ENDERITE_SMELTABLES, RecipeCategory.MISC, ModItems.ENDERITE_SCRAP.get(), 1.2F, 200, "enderite_scrap");


        // Storage Recipes
        nineBlockStorageRecipes(RecipeCategory.MISC, ModItems.RAW_ENDERITE.get(), RecipeCategory.BUILDING_BLOCKS, ModBlocks.RAW_ENDERITE_BLOCK.get());
        // The base helper forwards to the nineBlockStorageRecipes override, so the block-to-ingot
        // recipe becomes "enderite:enderite_ingot_from_enderite_block" in group "enderite_ingot".
        // The block-packing recipe gets the helper's default name.
        nineBlockStorageRecipesRecipesWithCustomUnpacking(RecipeCategory.MISC, ModItems.ENDERITE_INGOT.get(), RecipeCategory.BUILDING_BLOCKS, ModBlocks.ENDERITE_BLOCK.get(),"enderite_ingot_from_enderite_block", "enderite_ingot");
        // Here the nugget is the unpacked item and the ingot is the packed one, so 9 nuggets craft
        // an ingot and an ingot crafts 9 nuggets. The custom name "enderite_ingot_from_nuggets"
        // applies to the packing direction, and that recipe's group is "enderite_ingot".
        nineBlockStorageRecipesWithCustomPacking(RecipeCategory.MISC, ModItems.ENDERITE_NUGGET.get(), RecipeCategory.MISC, ModItems.ENDERITE_INGOT.get(),"enderite_ingot_from_nuggets", "enderite_ingot");


        // Smithing Recipes

            // Enderite-Armor and Tools
            enderiteSmithing(Items.NETHERITE_HELMET, ModItemTags.ENDERITE_TOOL_MATERIALS, RecipeCategory.COMBAT, ModItems.ENDERITE_HELMET.get());
            // All armor and tool upgrades use the tag overload, so the addition slot accepts any
            // item in ENDERITE_TOOL_MATERIALS. Each recipe ID is "enderite:<result
            // name>_smithing", which stays unique because each result is different.
            enderiteSmithing(Items.NETHERITE_CHESTPLATE, ModItemTags.ENDERITE_TOOL_MATERIALS, RecipeCategory.COMBAT, ModItems.ENDERITE_CHESTPLATE.get());
            enderiteSmithing(Items.NETHERITE_LEGGINGS, ModItemTags.ENDERITE_TOOL_MATERIALS, RecipeCategory.COMBAT, ModItems.ENDERITE_LEGGINGS.get());
            enderiteSmithing(Items.NETHERITE_BOOTS, ModItemTags.ENDERITE_TOOL_MATERIALS, RecipeCategory.COMBAT, ModItems.ENDERITE_BOOTS.get());

            // Horse and nautilus armor follow the same template, tag and category as the worn
            // armor.
            enderiteSmithing(Items.NETHERITE_HORSE_ARMOR, ModItemTags.ENDERITE_TOOL_MATERIALS, RecipeCategory.COMBAT, ModItems.ENDERITE_HORSE_ARMOR.get());
            enderiteSmithing(Items.NETHERITE_NAUTILUS_ARMOR, ModItemTags.ENDERITE_TOOL_MATERIALS, RecipeCategory.COMBAT, ModItems.ENDERITE_NAUTILUS_ARMOR.get());

            // The weapons and tools are filed under COMBAT as well, matching the armor.
            enderiteSmithing(Items.NETHERITE_SPEAR, ModItemTags.ENDERITE_TOOL_MATERIALS, RecipeCategory.COMBAT, ModItems.ENDERITE_SPEAR.get());
            enderiteSmithing(Items.NETHERITE_SWORD, ModItemTags.ENDERITE_TOOL_MATERIALS, RecipeCategory.COMBAT, ModItems.ENDERITE_SWORD.get());
            enderiteSmithing(Items.NETHERITE_PICKAXE, ModItemTags.ENDERITE_TOOL_MATERIALS, RecipeCategory.COMBAT, ModItems.ENDERITE_PICKAXE.get());
            enderiteSmithing(Items.NETHERITE_AXE, ModItemTags.ENDERITE_TOOL_MATERIALS, RecipeCategory.COMBAT, ModItems.ENDERITE_AXE.get());
            enderiteSmithing(Items.NETHERITE_SHOVEL, ModItemTags.ENDERITE_TOOL_MATERIALS, RecipeCategory.COMBAT, ModItems.ENDERITE_SHOVEL.get());
            enderiteSmithing(Items.NETHERITE_HOE, ModItemTags.ENDERITE_TOOL_MATERIALS, RecipeCategory.COMBAT, ModItems.ENDERITE_HOE.get());

            // Enderite-Elytra-Chestplate (Smithing)
            SmithingTransformRecipeBuilder.smithing(
                            Ingredient.of(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get()), Ingredient.of(ModItems.ENDERITE_CHESTPLATE.get()),
                            Ingredient.of(Items.ELYTRA), RecipeCategory.COMBAT, ModItems.ENDERITE_ELYTRA_CHESTPLATE.get())
                    .unlocks("has_elytra", has(Items.ELYTRA)
            ).save(
                    output.withConditions(NeoForgeElytraChestplateCraftingCondition.INSTANCE),
                    "enderite:" + getItemName(ModItems.ENDERITE_ELYTRA_CHESTPLATE.get()) + "_smithing"
            );
    }

    /**
     * Builds an upgrade-template smithing transform whose addition is a single item. The unlock
     * criterion is named "has_<addition name>", and the ID is "enderite:<result name>_smithing",
     * the same ID the tag overload would give for that result.
     */
    public void enderiteSmithing(Item baseItem, Item additionItem, RecipeCategory recipeCategory, Item resultItem) {
        SmithingTransformRecipeBuilder.smithing(
                        Ingredient.of(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get()), Ingredient.of(baseItem),
                        Ingredient.of(additionItem), recipeCategory, resultItem)
                .unlocks("has_" + getItemName(additionItem), has(additionItem)
                ).save(output, "enderite:" + getItemName(resultItem) + "_smithing"
        );
    }

    /**
     * Tag variant in which the addition ingredient comes from the base class's tag() helper. The
     * criterion is always named "has_tag", which is harmless because criterion names only need to
     * be unique within one recipe. It unlocks once the player holds any item in the tag.
     */
    public void enderiteSmithing(Item baseItem, TagKey<Item> additionTag, RecipeCategory recipeCategory, Item resultItem) {
        SmithingTransformRecipeBuilder.smithing(
                        Ingredient.of(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get()), Ingredient.of(baseItem),
                        tag(additionTag), recipeCategory, resultItem)
                .unlocks("has_tag", has(additionTag)
                ).save(output, "enderite:" + getItemName(resultItem) + "_smithing"
        );
    }

    /**
     * Saves one recipe per input instead of sharing an ID. The ID is built as result + suffix +
     * "_" + input; for example, oreSmelting's "_from_smelting" suffix with raw Enderite gives
     * "enderite:<scrap name>_from_smelting_<raw name>". Without the input name, the three
     * smeltables would collide on the same ID.
     */
    @Override
    protected <T extends AbstractCookingRecipe> void oreCooking(RecipeSerializer<T> recipeSerializer, AbstractCookingRecipe.Factory<T> abstractCookingRecipeFactory, List<ItemLike> ingredientItems, RecipeCategory recipeCategory, ItemLike result, float experience, int cookingTime, String group, String suffix) {
        // An empty list produces no recipes; every generated recipe shares the given group,
        // cooking time and experience.
        for (ItemLike itemlike : ingredientItems) {
            SimpleCookingRecipeBuilder.generic(Ingredient.of(itemlike), recipeCategory, result, experience, cookingTime, recipeSerializer, abstractCookingRecipeFactory)
                    .group(group)
                    .unlockedBy(getHasName(itemlike), has(itemlike))
                    .save(output, "enderite:" + getItemName(result) + suffix + "_" + getItemName(itemlike));
        }
    }

    /**
     * Both recipe IDs are built with Identifier.parse on "enderite:" plus the given name, so each
     * name must be a valid identifier path. A null group leaves that recipe ungrouped.
     */
    @Override
    protected void nineBlockStorageRecipes(RecipeCategory unpackedCategory, ItemLike unpacked, RecipeCategory packedCategory, ItemLike packed, String packedName, @Nullable String packedGroup, String unpackedName, @Nullable String unpackedGroup) {
        // Unpacking recipe: one packed item yields 9 unpacked items and is unlocked by holding the
        // packed item.
        shapeless(unpackedCategory, unpacked, 9)
                .requires(packed)
                .group(unpackedGroup)
                .unlockedBy(getHasName(packed), has(packed))
                .save(this.output, ResourceKey.create(Registries.RECIPE, Identifier.parse("enderite:" + unpackedName)));

        // Packing recipe: the unpacked item fills all nine cells of the 3x3 grid and yields one
        // packed item.
        shaped(packedCategory, packed)
                .define('#', unpacked)
                .pattern("###")
                .pattern("###")
                .pattern("###")
                .group(packedGroup)
                .unlockedBy(getHasName(unpacked), has(unpacked))
                .save(this.output, ResourceKey.create(Registries.RECIPE, Identifier.parse("enderite:" + packedName)));
    }

    /**
     * Data-generator entry point; the provider is not created until the lookup future completes
     * and the base Runner calls the factory below.
     */
    public static class Runner extends RecipeProvider.Runner {
        public Runner(PackOutput output, CompletableFuture<HolderLookup.Provider> completableFuture) {
            super(output, completableFuture);
        }

        @Override
        protected @NotNull RecipeProvider createRecipeProvider(HolderLookup.@NotNull Provider provider, @NotNull RecipeOutput recipeOutput) {
            // A new provider is made for each call, bound to the lookup and output that the base
            // Runner supplies.
            return new ModRecipeProvider(provider, recipeOutput);
        }

        @Override
        public @NotNull String getName() {
            // Name that identifies this data provider in the generator's logs and cache.
            return "Enderite-Recipes";
        }
    }
}
