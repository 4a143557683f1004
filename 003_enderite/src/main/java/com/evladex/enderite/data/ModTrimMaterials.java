package com.evladex.enderite.forge.providers.data;

import com.evladex.enderite.core.init.ModItems;

import java.util.Map;

import net.minecraft.Util;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.armortrim.TrimMaterial;

/**
 * Data-generation source for the mod's armor trim materials, registered into the trim material
 * registry during bootstrap.
 */
public class ModTrimMaterials {
    public static final ResourceKey<TrimMaterial> ENDERITE = createKey("enderite");

    public static void bootstrap(BootstapContext<TrimMaterial> context) {
        // The map gives netherite armor its own "enderite_darker" asset name in place of the
        // default for this material.
        register(context, ENDERITE, ModItems.ENDERITE_INGOT.get(), Style.f_131099_.m_178520_(167867), 0.7891011F, Map.of(ArmorMaterials.NETHERITE, "enderite_darker"));

    }

    private static void register(BootstapContext<TrimMaterial> context, ResourceKey<TrimMaterial> trimMaterial, Item item, Style color, float modelIndex, Map<ArmorMaterials, String> map) {
        // The key path becomes the asset name and the full location builds the description key, so
        // renaming the key changes both.
        TrimMaterial material = TrimMaterial.m_267605_(trimMaterial.m_135782_().m_135815_(), item, modelIndex, Component.m_237115_(Util.m_137492_("trim_material", trimMaterial.m_135782_())).m_130948_(color), map);
        context.m_255272_(trimMaterial, material);
    }

    private static ResourceKey<TrimMaterial> createKey(String name) {
        // Keys live in the "enderite" namespace, so the material's translation key and asset name
        // come from it.
        return ResourceKey.m_135785_(Registries.f_266076_, new ResourceLocation("enderite", name));
    }
}
