package com.evladex.enderite.data;

import com.evladex.enderite.core.ModArmorMaterials;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.Util;
import net.minecraft.world.item.equipment.trim.MaterialAssetGroup;
import net.minecraft.world.item.equipment.trim.TrimMaterial;

/**
 * Data-generation source for the mod's armor trim materials, registered into the trim material
 * registry during bootstrap.
 */
public class ModTrimMaterials {
    public static final ResourceKey<TrimMaterial> ENDERITE = createKey("enderite");

    public static void bootstrap(BootstrapContext<TrimMaterial> context) {
        // The asset group gives enderite armor its own "enderite_darker" asset name in place of the
        // default for this material.
        register(context, ENDERITE, Style.EMPTY.withColor(167867), ModArmorMaterials.ModMaterialAssetsGroups.ENDERITE);

    }

    private static void register(BootstrapContext<TrimMaterial> context, ResourceKey<TrimMaterial> trimMaterial, Style color, MaterialAssetGroup assets) {
        // The full location builds the description key, so renaming the key changes it.
        TrimMaterial material = new TrimMaterial(assets, Component.translatable(Util.makeDescriptionId("trim_material", trimMaterial.identifier())).withStyle(color));
        context.register(trimMaterial, material);
    }

    private static ResourceKey<TrimMaterial> createKey(String name) {
        // Keys live in the "enderite" namespace, so the material's translation key and asset name
        // come from it.
        return ResourceKey.create(Registries.TRIM_MATERIAL, Identifier.fromNamespaceAndPath("enderite", name));
    }
}
