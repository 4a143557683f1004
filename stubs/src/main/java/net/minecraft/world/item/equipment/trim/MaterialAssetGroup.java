// Stand-in for Minecraft's MaterialAssetGroup.
package net.minecraft.world.item.equipment.trim;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;

public record MaterialAssetGroup(AssetInfo base, Map<ResourceKey<EquipmentAsset>, AssetInfo> overrides) {
    public static final MaterialAssetGroup QUARTZ = create("quartz");
    public static final MaterialAssetGroup IRON = darker("iron");
    public static final MaterialAssetGroup NETHERITE = darker("netherite");
    public static final MaterialAssetGroup REDSTONE = create("redstone");
    public static final MaterialAssetGroup COPPER = darker("copper");
    public static final MaterialAssetGroup GOLD = darker("gold");
    public static final MaterialAssetGroup EMERALD = create("emerald");
    public static final MaterialAssetGroup DIAMOND = darker("diamond");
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

    public AssetInfo assetId(ResourceKey<EquipmentAsset> equipmentAsset) {
        return overrides.getOrDefault(equipmentAsset, base);
    }

    private static MaterialAssetGroup darker(String name) {
        return create(name, Map.of(ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.withDefaultNamespace(name)), name + "_darker"));
    }

    public record AssetInfo(String suffix) {
    }
}
