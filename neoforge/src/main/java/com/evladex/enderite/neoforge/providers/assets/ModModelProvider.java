/*
 * Generates block-state, block-model and item-model data for the mod's blocks and items when the
 * data provider runs. registerModels first appends the enderite entry to the shared trim-material
 * list, then generates item, armor and block models. The armor calls go through
 * generateTrimmableItem, which reads that list, so the append has to happen before them.
 * getKnownBlocks and getKnownItems tell the base provider which registered entries to expect,
 * minus the skip lists. createRespawnAnchor builds the anchor's five charge-level models and maps
 * the charges property onto them.
 */
package com.evladex.enderite.neoforge.providers.assets;

import com.evladex.enderite.core.ModArmorMaterials;
import com.evladex.enderite.core.init.ModBlocks;
import com.evladex.enderite.core.init.ModItems;
import com.evladex.enderite.data.ModTrimMaterials;
import com.evladex.registration.registries.SuppliedHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.color.item.Dye;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.ModelProvider;
import net.minecraft.client.data.models.blockstates.MultiVariantGenerator;
import net.minecraft.client.data.models.blockstates.PropertyDispatch;
import net.minecraft.client.data.models.model.ItemModelUtils;
import net.minecraft.client.data.models.model.ModelLocationUtils;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.client.data.models.model.TextureSlot;
import net.minecraft.client.data.models.model.TexturedModel;
import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.client.renderer.item.SelectItemModel;
import net.minecraft.client.renderer.item.properties.select.TrimMaterialProperty;
import net.minecraft.core.Holder;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.trim.TrimMaterial;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.jetbrains.annotations.NotNull;

public class ModModelProvider extends ModelProvider {
    /**
     * A mutable copy of the vanilla list, so adding the enderite entry leaves the vanilla list
     * untouched. Because the list is static, each call to registerModels appends one more entry.
     */
    public static final List<ItemModelGenerators.TrimMaterialData> TRIM_MATERIAL_MODELS = new ArrayList<>(ItemModelGenerators.TRIM_MATERIAL_MODELS);

    /**
     * Blocks left out of getKnownBlocks. The matching item is listed separately in SKIP_ITEMS
     * because items are filtered on their own.
     */
    private static final List<Block> SKIP_BLOCKS = List.of(
            ModBlocks.CRACKED_ENDERITE_ORE.get()
    );
    /**
     * Items left out of getKnownItems. The block's item appears here because the block entry alone
     * does not exclude it.
     */
    private static final List<Item> SKIP_ITEMS = List.of(
            ModBlocks.CRACKED_ENDERITE_ORE.get().asItem()
    );

    public ModModelProvider(PackOutput packOutput) {
        super(packOutput, "enderite");
    }

    /**
     * The enderite trim entry is added before any generateTrimmableItem call, so every armor
     * item's trim selector also gets an enderite case.
     */
    @Override
    protected void registerModels(@NotNull BlockModelGenerators blockModels, @NotNull ItemModelGenerators itemModels) {
        // Custom Trim Materials
        TRIM_MATERIAL_MODELS.add(new ItemModelGenerators.TrimMaterialData(ModArmorMaterials.ModMaterialAssetsGroups.ENDERITE, ModTrimMaterials.ENDERITE));

        // Generic Items
        itemModels.generateFlatItem(ModItems.ENDERITE_INGOT.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.RAW_ENDERITE.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.ENDERITE_SCRAP.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.ENDERITE_NUGGET.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.ENDER_CRYSTAL_SHARD.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.ENDER_DUST.get(), ModelTemplates.FLAT_ITEM);

        // The staff uses the handheld template, unlike the other flat items above.
        itemModels.generateFlatItem(ModItems.ENDER_PEARL_STAFF.get(), ModelTemplates.FLAT_HANDHELD_ITEM);

        // Weapons & Tools
        itemModels.generateSpear(ModItems.ENDERITE_SPEAR.get());
        itemModels.generateFlatItem(ModItems.ENDERITE_SWORD.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ModItems.ENDERITE_PICKAXE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ModItems.ENDERITE_AXE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ModItems.ENDERITE_SHOVEL.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ModItems.ENDERITE_HOE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);

        // Armor
        generateTrimmableItem(itemModels, ModItems.ENDERITE_HELMET.get(), ModArmorMaterials.ModEquipmentAssets.ENDERITE, ItemModelGenerators.TRIM_PREFIX_HELMET, false);
        generateTrimmableItem(itemModels, ModItems.ENDERITE_CHESTPLATE.get(), ModArmorMaterials.ModEquipmentAssets.ENDERITE, ItemModelGenerators.TRIM_PREFIX_CHESTPLATE, false);
        // The elytra chestplate has its own equipment asset but uses the chestplate trim prefix,
        // so its trim textures match those of the plain chestplate.
        generateTrimmableItem(itemModels, ModItems.ENDERITE_ELYTRA_CHESTPLATE.get(), ModArmorMaterials.ModEquipmentAssets.ENDERITE_ELYTRA, ItemModelGenerators.TRIM_PREFIX_CHESTPLATE, false);
        generateTrimmableItem(itemModels, ModItems.ENDERITE_LEGGINGS.get(), ModArmorMaterials.ModEquipmentAssets.ENDERITE, ItemModelGenerators.TRIM_PREFIX_LEGGINGS, false);
        generateTrimmableItem(itemModels, ModItems.ENDERITE_BOOTS.get(), ModArmorMaterials.ModEquipmentAssets.ENDERITE, ItemModelGenerators.TRIM_PREFIX_BOOTS, false);

        // Animals
        itemModels.generateFlatItem(ModItems.ENDERITE_HORSE_ARMOR.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.ENDERITE_NAUTILUS_ARMOR.get(), ModelTemplates.FLAT_ITEM);

        // Blocks
        blockModels.createTrivialCube(ModBlocks.ENDER_CRYSTAL_BLOCK.get());
        blockModels.createTrivialCube(ModBlocks.BUDDING_ENDER_CRYSTAL.get());
        blockModels.createTrivialCube(ModBlocks.ENDERITE_BLOCK.get());
        blockModels.createTrivialCube(ModBlocks.HARDENED_END_STONE.get());
        blockModels.createTrivialCube(ModBlocks.RAW_ENDERITE_BLOCK.get());
        // The anchor needs one model per charge level, so it goes through the custom builder
        // instead of a trivial cube.
        createRespawnAnchor(blockModels, ModBlocks.END_RESPAWN_ANCHOR.get());
        // Uses the column textured model, so this ore's top and bottom textures differ from its
        // sides.
        blockModels.createTrivialBlock(ModBlocks.ENDERITE_ORE.get(), TexturedModel.COLUMN);

        // Crystal Blocks
        blockModels.createAmethystCluster(ModBlocks.ENDER_CRYSTAL_CLUSTER.get());
        blockModels.createAmethystCluster(ModBlocks.LARGE_ENDER_CRYSTAL_BUD.get());
        blockModels.createAmethystCluster(ModBlocks.MEDIUM_ENDER_CRYSTAL_BUD.get());
        blockModels.createAmethystCluster(ModBlocks.SMALL_ENDER_CRYSTAL_BUD.get());

        // Each crystal block is given a flat item model in addition to its block model.
        blockModels.registerSimpleFlatItemModel(ModBlocks.ENDER_CRYSTAL_CLUSTER.get());
        blockModels.registerSimpleFlatItemModel(ModBlocks.LARGE_ENDER_CRYSTAL_BUD.get());
        blockModels.registerSimpleFlatItemModel(ModBlocks.MEDIUM_ENDER_CRYSTAL_BUD.get());
        blockModels.registerSimpleFlatItemModel(ModBlocks.SMALL_ENDER_CRYSTAL_BUD.get());
    }

    @Override
    protected @NotNull Stream<? extends Holder<Block>> getKnownBlocks() {
        // Starts from every registered block holder and drops those whose block is in SKIP_BLOCKS;
        // List.contains compares the resolved blocks by equals.
        List<Holder<Block>> blocks = new ArrayList<>();

        for (SuppliedHolder<Block> block : ModBlocks.BLOCKS) {
            if (!SKIP_BLOCKS.contains(block.get())) {
                blocks.add(block);
            }
        }

        return blocks.stream();
    }

    @Override
    protected @NotNull Stream<? extends Holder<Item>> getKnownItems() {
        // Same filtering as getKnownBlocks, applied to items against SKIP_ITEMS.
        List<Holder<Item>> items = new ArrayList<>();

        for (SuppliedHolder<Item> item : ModItems.ITEMS) {
            if (!SKIP_ITEMS.contains(item.get())) {
                items.add(item);
            }
        }

        return items.stream();
    }

    /**
     * Shares the bottom and top textures across all charge levels. Level 0 uses the "_top_off"
     * texture. The side texture and the model name are numbered per level; for example, charge 3
     * gives side texture "_side3", top "_top" and model suffix "_3".
     */
    public void createRespawnAnchor(BlockModelGenerators blockModelGenerators, Block respawnAnchorBlock) {
        Identifier bottomTexture = TextureMapping.getBlockTexture(respawnAnchorBlock, "_bottom");
        Identifier topOffTexture = TextureMapping.getBlockTexture(respawnAnchorBlock, "_top_off");
        Identifier topTexture = TextureMapping.getBlockTexture(respawnAnchorBlock, "_top");
        // Index i holds the model for charge i. Five slots cover the anchor charge values 0 to 4,
        // so the dispatch lookup below stays in range.
        Identifier[] chargeModels = new Identifier[5];

        for (int i = 0; i < 5; i++) {
            TextureMapping textureMapping = new TextureMapping()
                    .put(TextureSlot.BOTTOM, bottomTexture)
                    .put(TextureSlot.TOP, i == 0 ? topOffTexture : topTexture)
                    .put(TextureSlot.SIDE, TextureMapping.getBlockTexture(respawnAnchorBlock, "_side" + i));
            chargeModels[i] = ModelTemplates.CUBE_BOTTOM_TOP.createWithSuffix(respawnAnchorBlock, "_" + i, textureMapping, blockModelGenerators.modelOutput);
        }

        // Emits one plain variant per charge value, selecting the model built for that index.
        blockModelGenerators.blockStateOutput.accept(
                MultiVariantGenerator.dispatch(respawnAnchorBlock)
                        .with(
                                PropertyDispatch.initial(BlockStateProperties.RESPAWN_ANCHOR_CHARGES)
                                        .generate(
                                                charge -> BlockModelGenerators.plainVariant(chargeModels[charge])
                                        )
                        )
        );

        // The item form shows the uncharged level-0 model.
        blockModelGenerators.registerSimpleItemModel(respawnAnchorBlock, chargeModels[0]);

    }

    /**
     * Builds an item model that selects on the stack's trim material. It falls back to the
     * untrimmed model and has one case per entry in TRIM_MATERIAL_MODELS. When alwaysCreateModel
     * is true, the models add an overlay layer and a tint; every call in registerModels passes
     * false, giving plain flat and layered models.
     */
    public static void generateTrimmableItem(ItemModelGenerators itemModels, Item item, ResourceKey<EquipmentAsset> equipmentAsset, Identifier baseItemModel, boolean alwaysCreateModel) {
        Identifier model = ModelLocationUtils.getModelLocation(item);
        Identifier baseTexture = TextureMapping.getItemTexture(item);
        Identifier overlayTexture = TextureMapping.getItemTexture(item, "_overlay");
        List<SelectItemModel.SwitchCase<ResourceKey<TrimMaterial>>> trimCases = new ArrayList<>(TRIM_MATERIAL_MODELS.size());

        for (ItemModelGenerators.TrimMaterialData trimMaterialData : TRIM_MATERIAL_MODELS) {
            // The trim model name is the item's model plus the material's base suffix and "_trim".
            Identifier trimModel = model.withSuffix("_" + trimMaterialData.assets().base().suffix() + "_trim");
            // The suffix comes from the material's asset for this equipment asset, which lets a
            // material use different trim textures on different armor sets.
            String suffix = trimMaterialData.assets().assetId(equipmentAsset).suffix();
            // The trim texture is the armor-piece prefix (helmet, chestplate, and so on) with that
            // suffix appended.
            Identifier trimTexture = baseItemModel.withSuffix("_" + suffix);
            ItemModel.Unbaked trimmed;
            if (alwaysCreateModel) {
                itemModels.generateLayeredItem(trimModel, baseTexture, overlayTexture, trimTexture);
                trimmed = ItemModelUtils.tintedModel(trimModel, new Dye(-6265536));
            } else {
                itemModels.generateLayeredItem(trimModel, baseTexture, trimTexture);
                trimmed = ItemModelUtils.plainModel(trimModel);
            }

            // Each case is keyed by the material's resource key, which the select property
            // compares against the stack's trim.
            trimCases.add(ItemModelUtils.when(trimMaterialData.materialKey(), trimmed));
        }

        // The untrimmed model is the default the selector uses when the stack's trim matches no
        // case or the stack has no trim.
        ItemModel.Unbaked untrimmed;
        if (alwaysCreateModel) {
            ModelTemplates.TWO_LAYERED_ITEM.create(model, TextureMapping.layered(baseTexture, overlayTexture), itemModels.modelOutput);
            untrimmed = ItemModelUtils.tintedModel(model, new Dye(-6265536));
        } else {
            ModelTemplates.FLAT_ITEM.create(model, TextureMapping.layer0(baseTexture), itemModels.modelOutput);
            untrimmed = ItemModelUtils.plainModel(model);
        }

        // Registers the finished selector as the item's model, replacing a single static model.
        itemModels.itemModelOutput.accept(item, ItemModelUtils.select(new TrimMaterialProperty(), untrimmed, trimCases));
    }
}
