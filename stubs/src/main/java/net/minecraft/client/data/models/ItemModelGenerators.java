// Stand-in for Minecraft's net.minecraft.client.data.models.ItemModelGenerators: writes item models and item model definitions.
package net.minecraft.client.data.models;

import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.client.data.models.model.ItemModelUtils;
import net.minecraft.client.data.models.model.ModelInstance;
import net.minecraft.client.data.models.model.ModelLocationUtils;
import net.minecraft.client.data.models.model.ModelTemplate;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.trim.MaterialAssetGroup;
import net.minecraft.world.item.equipment.trim.TrimMaterial;
import net.minecraft.world.item.equipment.trim.TrimMaterials;

public class ItemModelGenerators {
    public static final Identifier TRIM_PREFIX_HELMET = prefixForSlotTrim("helmet");
    public static final Identifier TRIM_PREFIX_CHESTPLATE = prefixForSlotTrim("chestplate");
    public static final Identifier TRIM_PREFIX_LEGGINGS = prefixForSlotTrim("leggings");
    public static final Identifier TRIM_PREFIX_BOOTS = prefixForSlotTrim("boots");

    /**
     * The vanilla trim materials, in vanilla's order.
     */
    public static final List<TrimMaterialData> TRIM_MATERIAL_MODELS = List.of(
            new TrimMaterialData(MaterialAssetGroup.QUARTZ, TrimMaterials.QUARTZ),
            new TrimMaterialData(MaterialAssetGroup.IRON, TrimMaterials.IRON),
            new TrimMaterialData(MaterialAssetGroup.NETHERITE, TrimMaterials.NETHERITE),
            new TrimMaterialData(MaterialAssetGroup.REDSTONE, TrimMaterials.REDSTONE),
            new TrimMaterialData(MaterialAssetGroup.COPPER, TrimMaterials.COPPER),
            new TrimMaterialData(MaterialAssetGroup.GOLD, TrimMaterials.GOLD),
            new TrimMaterialData(MaterialAssetGroup.EMERALD, TrimMaterials.EMERALD),
            new TrimMaterialData(MaterialAssetGroup.DIAMOND, TrimMaterials.DIAMOND),
            new TrimMaterialData(MaterialAssetGroup.LAPIS, TrimMaterials.LAPIS),
            new TrimMaterialData(MaterialAssetGroup.AMETHYST, TrimMaterials.AMETHYST),
            new TrimMaterialData(MaterialAssetGroup.RESIN, TrimMaterials.RESIN));

    public final ItemModelOutput itemModelOutput;
    public final BiConsumer<Identifier, ModelInstance> modelOutput;

    public ItemModelGenerators(ItemModelOutput itemModelOutput, BiConsumer<Identifier, ModelInstance> modelOutput) {
        this.itemModelOutput = itemModelOutput;
        this.modelOutput = modelOutput;
    }

    private static Identifier prefixForSlotTrim(String slot) {
        return Identifier.withDefaultNamespace("trims/items/" + slot + "_trim");
    }

    public void generateFlatItem(Item item, ModelTemplate template) {
        this.itemModelOutput.accept(item, ItemModelUtils.plainModel(template.create(item, TextureMapping.layer0(item), this.modelOutput)));
    }

    /**
     * The inventory sprite, plus the "_in_hand" model used when held.
     */
    public void generateSpear(Item item) {
        Identifier flat = ModelTemplates.FLAT_ITEM.create(item, TextureMapping.layer0(item), this.modelOutput);
        ModelTemplates.SPEAR_IN_HAND.create(ModelLocationUtils.getModelLocation(item, "_in_hand"), TextureMapping.layer0(TextureMapping.getItemTexture(item, "_in_hand")), this.modelOutput);
        this.itemModelOutput.accept(item, ItemModelUtils.plainModel(flat));
    }

    public Identifier generateLayeredItem(Identifier model, Identifier layer0, Identifier layer1) {
        return ModelTemplates.TWO_LAYERED_ITEM.create(model, TextureMapping.layered(layer0, layer1), this.modelOutput);
    }

    public Identifier generateLayeredItem(Identifier model, Identifier layer0, Identifier layer1, Identifier layer2) {
        return ModelTemplates.THREE_LAYERED_ITEM.create(model, TextureMapping.layered(layer0, layer1, layer2), this.modelOutput);
    }

    public record TrimMaterialData(MaterialAssetGroup assets, ResourceKey<TrimMaterial> materialKey) {
    }
}
