// Stand-in for NeoForge's net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider: runs registry bootstraps and writes the mod's entries as JSON.
package net.neoforged.neoforge.common.data;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataJson;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registryProvider;
    private final List<? extends ResourceKey<? extends Registry<?>>> entryKeys;
    private final Set<String> modIds;

    /**
     * The builder's bootstraps run against the base lookup, which must be a RegistryAccess holding
     * the registries the bootstraps look up (biomes, placed features...). The resulting lookup
     * holds the new entries and the base registries.
     */
    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this.output = output;
        this.entryKeys = datapackEntriesBuilder.getEntryKeys();
        this.modIds = Set.copyOf(modIds);
        this.registryProvider = registries.thenApply(base -> {
            if (!(base instanceof RegistryAccess access)) {
                throw new IllegalStateException("The data run's lookup provider must be a RegistryAccess to build datapack entries");
            }
            HolderLookup.Provider built = datapackEntriesBuilder.build(access);
            Set<ResourceKey<? extends Registry<?>>> builtKeys = built.listRegistryKeys().collect(Collectors.toSet());
            Stream<HolderLookup.RegistryLookup<?>> lookups = Stream.concat(
                    builtKeys.stream().map(key -> built.lookupOrThrow(key)),
                    base.listRegistryKeys().filter(key -> !builtKeys.contains(key)).map(key -> base.lookupOrThrow(key)));
            return HolderLookup.Provider.create(lookups);
        });
    }

    public CompletableFuture<HolderLookup.Provider> getRegistryProvider() {
        return this.registryProvider;
    }

    /**
     * Writes each entry of the builder's registries whose namespace is one of the mod ids to
     * data/<ns>/<registry dir>/<path>.json (e.g. worldgen/placed_feature, neoforge/biome_modifier).
     */
    @Override
    public CompletableFuture<?> run(CachedOutput cachedOutput) {
        return this.registryProvider.thenCompose(provider -> {
            List<CompletableFuture<?>> writes = new ArrayList<>();
            Set<ResourceKey<?>> written = new HashSet<>();
            for (ResourceKey<? extends Registry<?>> registryKey : this.entryKeys) {
                PackOutput.PathProvider paths = this.output.createRegistryElementsPathProvider(registryKey);
                provider.lookupOrThrow(registryKey).listElements()
                        .filter(holder -> this.modIds.contains(holder.key().identifier().getNamespace()))
                        .filter(holder -> written.add(holder.key()))
                        .forEach(holder -> writes.add(DataProvider.saveStable(cachedOutput, DataJson.toJson(holder.value()), paths.json(holder.key().identifier()))));
            }
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String getName() {
        return "Registries";
    }
}
