// Stand-in for Minecraft's ItemModelGenerators.
package net.minecraft.client.data.models;

import java.util.List;
import java.util.stream.Stream;
import java.util.function.BiConsumer;

import net.minecraft.client.data.models.model.ItemModelUtils;
import net.minecraft.client.data.models.model.ModelInstance;
import net.minecraft.client.data.models.model.ModelLocationUtils;
import net.minecraft.client.data.models.model.ModelTemplate;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.trim.MaterialAssetGroup;
import net.minecraft.world.item.equipment.trim.TrimMaterial;

public class ItemModelGenerators {
    public static final Identifier TRIM_PREFIX_HELMET = prefixForSlotTrim("helmet");
    public static final Identifier TRIM_PREFIX_CHESTPLATE = prefixForSlotTrim("chestplate");
    public static final Identifier TRIM_PREFIX_LEGGINGS = prefixForSlotTrim("leggings");
    public static final Identifier TRIM_PREFIX_BOOTS = prefixForSlotTrim("boots");

    public static final List<TrimMaterialData> TRIM_MATERIAL_MODELS = Stream.of(MaterialAssetGroup.QUARTZ, MaterialAssetGroup.IRON, MaterialAssetGroup.NETHERITE,
                    MaterialAssetGroup.REDSTONE, MaterialAssetGroup.COPPER, MaterialAssetGroup.GOLD, MaterialAssetGroup.EMERALD, MaterialAssetGroup.DIAMOND,
                    MaterialAssetGroup.LAPIS, MaterialAssetGroup.AMETHYST, MaterialAssetGroup.RESIN)
            .map(group -> new TrimMaterialData(group, ResourceKey.create(Registries.TRIM_MATERIAL, Identifier.withDefaultNamespace(group.base().suffix())))).toList();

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
        itemModelOutput.accept(item, ItemModelUtils.plainModel(template.create(item, TextureMapping.layer0(item), modelOutput)));
    }

    public void generateSpear(Item item) {
        Identifier flat = ModelTemplates.FLAT_ITEM.create(item, TextureMapping.layer0(item), modelOutput);
        ModelTemplates.SPEAR_IN_HAND.create(ModelLocationUtils.getModelLocation(item, "_in_hand"), TextureMapping.layer0(TextureMapping.getItemTexture(item, "_in_hand")), modelOutput);
        itemModelOutput.accept(item, ItemModelUtils.plainModel(flat));
    }

    public Identifier generateLayeredItem(Identifier model, Identifier layer0, Identifier layer1) {
        return ModelTemplates.TWO_LAYERED_ITEM.create(model, TextureMapping.layered(layer0, layer1), modelOutput);
    }

    public Identifier generateLayeredItem(Identifier model, Identifier layer0, Identifier layer1, Identifier layer2) {
        return ModelTemplates.THREE_LAYERED_ITEM.create(model, TextureMapping.layered(layer0, layer1, layer2), modelOutput);
    }

    public record TrimMaterialData(MaterialAssetGroup assets, ResourceKey<TrimMaterial> materialKey) {
    }
}
