/*
 * Builds the mod's advancement definitions during data generation and sends each one to the
 * vanilla AdvancementProvider for writing. The constructor passes a single sub-provider whose
 * generate method builds every advancement with Advancement.Builder. It saves each one to the
 * consumer and stores the returned holder in a static field. Some advancements take such a field
 * as their parent, so the order of the saves matters. Two static helpers supply criteria:
 * addBiomes adds one location criterion per biome, and hasOneOfTheItems matches any of several
 * items in the inventory.
 */
package com.evladex.enderite.neoforge.providers.data;

import com.evladex.enderite.common.advancements.ReturnFromVoidTrigger;
import com.evladex.enderite.common.block.EndRespawnAnchorBlock;
import com.evladex.enderite.core.init.ModBlocks;
import com.evladex.enderite.core.init.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementRequirements;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.AdvancementType;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.criterion.BlockPredicate;
import net.minecraft.advancements.criterion.DataComponentMatchers;
import net.minecraft.advancements.criterion.InventoryChangeTrigger;
import net.minecraft.advancements.criterion.ItemPredicate;
import net.minecraft.advancements.criterion.ItemUsedOnLocationTrigger;
import net.minecraft.advancements.criterion.LocationPredicate;
import net.minecraft.advancements.criterion.MinMaxBounds;
import net.minecraft.advancements.criterion.PlayerTrigger;
import net.minecraft.advancements.criterion.StatePropertiesPredicate;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.advancements.AdvancementProvider;
import net.minecraft.data.advancements.AdvancementSubProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.NotNull;

public class ModAdvancementProvider extends AdvancementProvider {
    /**
     * These holders are null until generate runs, and each call to generate assigns them again;
     * later advancements in generate read them as parents.
     */
    public static AdvancementHolder OBTAIN_ENDERITE_HOE;
    public static AdvancementHolder OBTAIN_ENDER_CRYSTAL_SHARD;
    public static AdvancementHolder OBTAIN_ENDERITE_INGOT;
    public static AdvancementHolder DESTROYER_OF_THE_END;
    public static AdvancementHolder OBTAIN_ENDERITE_ELYTRA_CHESTPLATE;
    public static AdvancementHolder OBTAIN_ENDERITE_ARMOR;
    public static AdvancementHolder EXPLORE_ALL_END_BIOMES;
    public static AdvancementHolder RETURN_FROM_VOID;
    public static AdvancementHolder CHARGE_END_RESPAWN_ANCHOR;

    /**
     * The lookup provider that this future completes with is the one passed to generate, and the
     * registries used for block and item predicates come from it.
     */
    public ModAdvancementProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, List.of(new ModAdvancementsGenerator()));
    }

    public static class ModAdvancementsGenerator implements AdvancementSubProvider {

        /**
         * Every advancement has the same display flags: no background, show a toast, announce in
         * chat, not hidden.
         */
        @Override
        public void generate(@NotNull HolderLookup.Provider provider, @NotNull Consumer<AdvancementHolder> consumer) {
            // The item and block lookups are used only by the respawn anchor criterion;
            // lookupOrThrow fails if the provider lacks either registry.
            HolderGetter<Item> itemHolderGetter = provider.lookupOrThrow(Registries.ITEM);
            HolderGetter<Block> blockHolderGetter = provider.lookupOrThrow(Registries.BLOCK);

            // The parent is a placeholder that refers to a vanilla advancement only by its id, so
            // that advancement is not built here; the criterion is named "has_" plus the item's
            // toString.
            OBTAIN_ENDERITE_HOE = Advancement.Builder.advancement()
                    .parent(AdvancementSubProvider.createPlaceholder("minecraft:husbandry/obtain_netherite_hoe"))
                    .display(
                            ModItems.ENDERITE_HOE.get(),
                            Component.translatable("advancement.husbandry.enderite.obtain_enderite_hoe.title"),
                            Component.translatable("advancement.husbandry.enderite.obtain_enderite_hoe.description"),
                            null,
                            AdvancementType.CHALLENGE,
                            true,
                            true,
                            false
                    )
                    .rewards(AdvancementRewards.Builder.experience(200))
                    .requirements(AdvancementRequirements.Strategy.OR)
                    .addCriterion("has_" + ModItems.ENDERITE_HOE.get().toString(), hasOneOfTheItems(ModItems.ENDERITE_HOE.get()))
                    .save(consumer, "enderite:husbandry/obtain_enderite_hoe");


            // No requirements strategy is set, so the builder's default applies; with one
            // criterion the default and OR both need exactly that criterion.
            OBTAIN_ENDER_CRYSTAL_SHARD = Advancement.Builder.advancement()
                    .parent(AdvancementSubProvider.createPlaceholder("minecraft:end/kill_dragon"))
                    .display(
                            ModItems.ENDER_CRYSTAL_SHARD.get(),
                            Component.translatable("advancement.end.enderite.obtain_ender_crystal_shard.title"),
                            Component.translatable("advancement.end.enderite.obtain_ender_crystal_shard.description"),
                            null,
                            AdvancementType.GOAL,
                            true,
                            true,
                            false
                    )
                    .rewards(AdvancementRewards.Builder.experience(50))
                    .addCriterion("has_" + ModItems.ENDER_CRYSTAL_SHARD.get().toString(), InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.ENDER_CRYSTAL_SHARD.get()))
                    .save(consumer, "enderite:end/obtain_ender_crystal_shard");


            // Uses the holder saved just above as its parent, so OBTAIN_ENDER_CRYSTAL_SHARD must
            // be built before this one.
            OBTAIN_ENDERITE_INGOT = Advancement.Builder.advancement()
                    .parent(OBTAIN_ENDER_CRYSTAL_SHARD)
                    .display(
                            ModItems.ENDERITE_INGOT.get(),
                            Component.translatable("advancement.end.enderite.obtain_enderite_ingot.title"),
                            Component.translatable("advancement.end.enderite.obtain_enderite_ingot.description"),
                            null,
                            AdvancementType.GOAL,
                            true,
                            true,
                            false
                    )
                    .rewards(AdvancementRewards.Builder.experience(50))
                    .addCriterion("has_" + ModItems.ENDERITE_INGOT.get().toString(), InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.ENDERITE_INGOT.get()))
                    .save(consumer, "enderite:end/obtain_enderite_ingot");


            // The icon and the only criterion are the enderite pickaxe; holding one grants this
            // challenge.
            DESTROYER_OF_THE_END = Advancement.Builder.advancement()
                    .parent(OBTAIN_ENDERITE_INGOT)
                    .display(
                            ModItems.ENDERITE_PICKAXE.get(),
                            Component.translatable("advancement.end.enderite.destroyer_of_the_end.title"),
                            Component.translatable("advancement.end.enderite.destroyer_of_the_end.description"),
                            null,
                            AdvancementType.CHALLENGE,
                            true,
                            true,
                            false
                    )
                    .rewards(AdvancementRewards.Builder.experience(50))
                    .addCriterion("has_" + ModItems.ENDERITE_PICKAXE.get().toString(), hasOneOfTheItems(ModItems.ENDERITE_PICKAXE.get()))
                    .save(consumer, "enderite:end/destroyer_of_the_end");


            // This hangs under the vanilla elytra advancement and is granted for holding the
            // enderite elytra chestplate.
            OBTAIN_ENDERITE_ELYTRA_CHESTPLATE = Advancement.Builder.advancement()
                    .parent(AdvancementSubProvider.createPlaceholder("minecraft:end/elytra"))
                    .display(
                            ModItems.ENDERITE_ELYTRA_CHESTPLATE.get(),
                            Component.translatable("advancement.end.enderite.obtain_enderite_elytra_chestplate.title"),
                            Component.translatable("advancement.end.enderite.obtain_enderite_elytra_chestplate.description"),
                            null,
                            AdvancementType.CHALLENGE,
                            true,
                            true,
                            false
                    )
                    .rewards(AdvancementRewards.Builder.experience(250))
                    .addCriterion("has_" + ModItems.ENDERITE_ELYTRA_CHESTPLATE.get().toString(), hasOneOfTheItems(ModItems.ENDERITE_ELYTRA_CHESTPLATE.get()))
                    .save(consumer, "enderite:end/obtain_enderite_elytra_chestplate");


            // Four criteria with no strategy set, so by default all four must be met, one per
            // armour slot; has_chestplate accepts either the plain chestplate or the elytra
            // chestplate. The id is built as an Identifier and turned back into the string
            // "enderite:end/obtain_enderite_armor", the same form the other saves pass directly.
            OBTAIN_ENDERITE_ARMOR = Advancement.Builder.advancement()
                    .parent(OBTAIN_ENDERITE_INGOT)
                    .display(
                            ModItems.ENDERITE_CHESTPLATE.get(),
                            Component.translatable("advancement.end.enderite.obtain_enderite_armor.title"),
                            Component.translatable("advancement.end.enderite.obtain_enderite_armor.description"),
                            null,
                            AdvancementType.CHALLENGE,
                            true,
                            true,
                            false
                    )
                    .rewards(AdvancementRewards.Builder.experience(250))
                    .addCriterion("has_helmet", hasOneOfTheItems(ModItems.ENDERITE_HELMET.get()))
                    .addCriterion("has_chestplate", hasOneOfTheItems(ModItems.ENDERITE_CHESTPLATE.get(), ModItems.ENDERITE_ELYTRA_CHESTPLATE.get()))
                    .addCriterion("has_leggings", hasOneOfTheItems(ModItems.ENDERITE_LEGGINGS.get()))
                    .addCriterion("has_boots", hasOneOfTheItems(ModItems.ENDERITE_BOOTS.get()))
                    .save(consumer, String.valueOf(Identifier.fromNamespaceAndPath("enderite", "end/obtain_enderite_armor")));


            // addBiomes runs first and adds five criteria named by biome id, for example
            // "minecraft:the_end"; the display and parent are chained onto the builder it returns,
            // and with the default strategy all five biomes must be visited.
            EXPLORE_ALL_END_BIOMES = addBiomes(
                    Advancement.Builder.advancement(),
                    provider,
                    List.of(
                            Biomes.THE_END,
                            Biomes.END_BARRENS,
                            Biomes.END_HIGHLANDS,
                            Biomes.END_MIDLANDS,
                            Biomes.SMALL_END_ISLANDS
                    )
            )
                    .parent(AdvancementSubProvider.createPlaceholder("minecraft:end/enter_end_gateway"))
                    .display(
                            ModItems.ENDERITE_BOOTS.get(),
                            Component.translatable("advancement.end.enderite.explore_all_end_biomes.title"),
                            Component.translatable("advancement.end.enderite.explore_all_end_biomes.description"),
                            null,
                            AdvancementType.TASK,
                            true,
                            true,
                            false
                    )
                    .rewards(AdvancementRewards.Builder.experience(500))
                    .save(consumer, "enderite:end/explore_all_end_biomes");

            // The grant condition lives entirely in ReturnFromVoidTrigger; this only registers its
            // instance under the name return_from_void.
            RETURN_FROM_VOID = Advancement.Builder.advancement()
                    .parent(AdvancementSubProvider.createPlaceholder("minecraft:end/enter_end_gateway"))
                    .display(
                            Items.TRIDENT,
                            Component.translatable("advancement.end.enderite.return_from_void.title"),
                            Component.translatable("advancement.end.enderite.return_from_void.description"),
                            null,
                            AdvancementType.CHALLENGE,
                            true,
                            true,
                            false
                    )
                    .rewards(AdvancementRewards.Builder.experience(500))
                    .addCriterion("return_from_void", ReturnFromVoidTrigger.TriggerInstance.instance())
                    .save(consumer, "enderite:end/return_from_void");

            // Granted when an ender pearl is used on an End respawn anchor whose CHARGE state
            // property equals MAX_CHARGES, so using pearls on an anchor that is not at full charge
            // does not match.
            CHARGE_END_RESPAWN_ANCHOR = Advancement.Builder.advancement()
                    .parent(AdvancementSubProvider.createPlaceholder("minecraft:end/kill_dragon"))
                    .display(
                            ModBlocks.END_RESPAWN_ANCHOR.get().asItem(),
                            Component.translatable("advancement.end.enderite.charge_end_respawn_anchor.title"),
                            Component.translatable("advancement.end.enderite.charge_end_respawn_anchor.description"),
                            null,
                            AdvancementType.GOAL,
                            true,
                            true,
                            false
                    )
                    .rewards(AdvancementRewards.Builder.experience(50))
                    .addCriterion(
                            "charge_end_respawn_anchor",
                            ItemUsedOnLocationTrigger.TriggerInstance.itemUsedOnBlock(
                                    LocationPredicate.Builder.location()
                                            .setBlock(
                                                    BlockPredicate.Builder.block()
                                                            .of(blockHolderGetter, ModBlocks.END_RESPAWN_ANCHOR.get())
                                                            .setProperties(
                                                                    StatePropertiesPredicate.Builder.properties()
                                                                            .hasProperty(EndRespawnAnchorBlock.CHARGE, EndRespawnAnchorBlock.MAX_CHARGES)
                                                            )
                                            ),
                                    ItemPredicate.Builder.item()
                                            .of(itemHolderGetter, Items.ENDER_PEARL)
                            )
                    )
                    .save(consumer, "enderite:end/charge_end_respawn_anchor");

        }
    }

    /**
     * Adds one criterion per biome key to the given builder and returns that same builder so the
     * caller can keep chaining. Each key is resolved in the biome registry, and getOrThrow fails
     * if a biome is missing. Each criterion is named after its key's identifier string and is met
     * when the player is located in that biome. An empty list adds nothing.
     */
    public static Advancement.Builder addBiomes(Advancement.Builder builder, HolderLookup.Provider provider, List<ResourceKey<Biome>> biomes) {
        HolderGetter<Biome> holderGetter = provider.lookupOrThrow(Registries.BIOME);

        for (ResourceKey<Biome> resourceKey : biomes) {
            builder.addCriterion(
                    resourceKey.identifier().toString(),
                    PlayerTrigger.TriggerInstance.located(LocationPredicate.Builder.inBiome(holderGetter.getOrThrow(resourceKey)))
            );
        }

        return builder;
    }

    // A single item predicate that matches any one of the given items
    public static Criterion<InventoryChangeTrigger.TriggerInstance> hasOneOfTheItems(ItemLike... items) {
        // Holders come from each item's built-in registry holder, not from the provider's item
        // lookup.
        List<Holder.Reference<Item>> itemHolders = new ArrayList<>();
        for (ItemLike item : items) {
            itemHolders.add(item.asItem().builtInRegistryHolder());
        }
        // The count bounds and component matchers are ANY, so any stack size and any components
        // match, and one slot holding any listed item meets the criterion.
        return InventoryChangeTrigger.TriggerInstance.hasItems(
                new ItemPredicate(
                        Optional.of(HolderSet.direct(itemHolders)),
                        MinMaxBounds.Ints.ANY,
                        DataComponentMatchers.ANY)
        );
    }
}
