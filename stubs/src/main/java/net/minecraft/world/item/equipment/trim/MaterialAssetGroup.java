// Stand-in for Minecraft's net.minecraft.world.item.equipment.trim.MaterialAssetGroup: a trim material's texture suffix, with per-armor overrides.
package net.minecraft.world.item.equipment.trim;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;

public record MaterialAssetGroup(AssetInfo base, Map<ResourceKey<EquipmentAsset>, AssetInfo> overrides) {
    public static final MaterialAssetGroup QUARTZ = create("quartz");
    public static final MaterialAssetGroup IRON = create("iron", Map.of(equipmentAsset("iron"), "iron_darker"));
    public static final MaterialAssetGroup NETHERITE = create("netherite", Map.of(equipmentAsset("netherite"), "netherite_darker"));
    public static final MaterialAssetGroup REDSTONE = create("redstone");
    public static final MaterialAssetGroup COPPER = create("copper", Map.of(equipmentAsset("copper"), "copper_darker"));
    public static final MaterialAssetGroup GOLD = create("gold", Map.of(equipmentAsset("gold"), "gold_darker"));
    public static final MaterialAssetGroup EMERALD = create("emerald");
    public static final MaterialAssetGroup DIAMOND = create("diamond", Map.of(equipmentAsset("diamond"), "diamond_darker"));
    public static final MaterialAssetGroup LAPIS = create("lapis");
    public static final MaterialAssetGroup AMETHYST = create("amethyst");
    public static final MaterialAssetGroup RESIN = create("resin");

    public static MaterialAssetGroup create(String suffix) {
        return new MaterialAssetGroup(new AssetInfo(suffix), Map.of());
    }

    public static MaterialAssetGroup create(String suffix, Map<ResourceKey<EquipmentAsset>, String> overrides) {
        Map<ResourceKey<EquipmentAsset>, AssetInfo> infos = new HashMap<>();
        overrides.forEach((asset, name) -> infos.put(asset, new AssetInfo(name)));
        return new MaterialAssetGroup(new AssetInfo(suffix), Map.copyOf(infos));
    }

    /** The suffix used on armor made of the given equipment asset: its override, else the base. */
    public AssetInfo assetId(ResourceKey<EquipmentAsset> equipmentAsset) {
        return overrides.getOrDefault(equipmentAsset, base);
    }

    private static ResourceKey<EquipmentAsset> equipmentAsset(String name) {
        return ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.withDefaultNamespace(name));
    }

    public record AssetInfo(String suffix) {
    }
}
