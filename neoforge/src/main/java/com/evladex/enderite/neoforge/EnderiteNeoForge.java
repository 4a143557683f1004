/*
 * Connects the mod to NeoForge. The constructor runs shared setup, registers condition serializers
 * on the mod event bus, subscribes the data-generation handler, and runs client setup only on the
 * client distribution. In a client data run, gatherData first builds datapack registry entries
 * from each bootstrap method. It then attaches providers for models, advancements, block loot
 * tables, recipes and four tag sets, each created from the output and lookup the event supplies.
 */
package com.evladex.enderite.neoforge;

import com.evladex.enderite.Enderite;
import com.evladex.enderite.data.ModTrimMaterials;
import com.evladex.enderite.data.worldgen.ModConfiguredFeatures;
import com.evladex.enderite.data.worldgen.ModPlacedFeatures;
import com.evladex.enderite.data.worldgen.ModProcessorLists;
import com.evladex.enderite.neoforge.init.ModConditions;
import com.evladex.enderite.neoforge.providers.assets.ModModelProvider;
import com.evladex.enderite.neoforge.providers.data.ModAdvancementProvider;
import com.evladex.enderite.neoforge.providers.data.ModBlockLootTableProvider;
import com.evladex.enderite.neoforge.providers.data.ModRecipeProvider;
import com.evladex.enderite.neoforge.providers.data.tags.ModBlockTagsProvider;
import com.evladex.enderite.neoforge.providers.data.tags.ModEnchantmentTagsProvider;
import com.evladex.enderite.neoforge.providers.data.tags.ModEntityTypeTagsProvider;
import com.evladex.enderite.neoforge.providers.data.tags.ModItemTagsProvider;
import com.evladex.enderite.neoforge.providers.data.worldgen.ModBiomeModifiers;

import java.util.List;
import java.util.Set;

import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@Mod(value = "enderite")
public class EnderiteNeoForge {
    public EnderiteNeoForge(IEventBus modEventBus, Dist dist, ModContainer modContainer) {
        // Common setup runs before the serializers are registered, and on both sides.
        Enderite.init();

        ModConditions.CONDITION_SERIALIZERS.register(modEventBus);
        // The listener's parameter type, GatherDataEvent.Client, decides which event it receives,
        // so only client data runs reach gatherData.
        modEventBus.addListener(EnderiteNeoForge::gatherData);

        // Client-only setup is skipped on a dedicated server.
        if (dist.isClient()) {
            Enderite.clientInit();
        }
    }

    // Data run: the registry entries first, so the providers after them see those entries.
    private static void gatherData(GatherDataEvent.Client event) {
        // Four of the registries are vanilla; biome modifiers use NeoForge's own registry key.
        event.createDatapackRegistryObjects(new RegistrySetBuilder()
                .add(Registries.PROCESSOR_LIST, ModProcessorLists::bootstrap)
                .add(Registries.CONFIGURED_FEATURE, ModConfiguredFeatures::bootstrap)
                .add(Registries.PLACED_FEATURE, ModPlacedFeatures::bootstrap)
                .add(Registries.TRIM_MATERIAL, ModTrimMaterials::bootstrap)
                .add(NeoForgeRegistries.Keys.BIOME_MODIFIERS, ModBiomeModifiers::bootstrap));
        event.createProvider(ModModelProvider::new);
        event.createProvider(ModAdvancementProvider::new);
        // Loot tables use the plain vanilla provider: an empty set of required tables and one
        // block sub-provider under the BLOCK parameter set.
        event.createProvider((output, lookup) -> new LootTableProvider(output, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModBlockLootTableProvider::new, LootContextParamSets.BLOCK)), lookup));
        // The nested Runner is what the factory builds, not ModRecipeProvider itself.
        event.createProvider(ModRecipeProvider.Runner::new);
        // Each tag provider is registered separately, so each writes its own tag set.
        event.createProvider(ModBlockTagsProvider::new);
        event.createProvider(ModItemTagsProvider::new);
        event.createProvider(ModEnchantmentTagsProvider::new);
        event.createProvider(ModEntityTypeTagsProvider::new);
    }
}
