// Stand-in for NeoForge's DatapackBuiltinEntriesProvider.
package net.neoforged.neoforge.common.data;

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

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this.output = output;
        entryKeys = datapackEntriesBuilder.getEntryKeys();
        this.modIds = Set.copyOf(modIds);
        registryProvider = registries.thenApply(base -> {
            HolderLookup.Provider built = datapackEntriesBuilder.build((RegistryAccess) base);
            Set<ResourceKey<? extends Registry<?>>> builtKeys = built.listRegistryKeys().collect(Collectors.toSet());
            return HolderLookup.Provider.create(Stream.concat(builtKeys.stream().map(built::lookupOrThrow),
                    base.listRegistryKeys().filter(key -> !builtKeys.contains(key)).map(base::lookupOrThrow)));
        });
    }

    public CompletableFuture<HolderLookup.Provider> getRegistryProvider() {
        return registryProvider;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cachedOutput) {
        return registryProvider.thenAccept(provider -> {
            for (ResourceKey<? extends Registry<?>> registryKey : entryKeys) {
                PackOutput.PathProvider paths = output.createRegistryElementsPathProvider(registryKey);
                // Each element is written through DataJson.toJson and waited on with join one at a
                // time, whereas NeoForge encodes with the registry codec and combines the write
                // futures.
                provider.lookupOrThrow(registryKey).listElements()
                        .filter(holder -> modIds.contains(holder.key().identifier().getNamespace()))
                        .forEach(holder -> DataProvider.saveStable(cachedOutput, DataJson.toJson(holder.value()), paths.json(holder.key().identifier())).join());
            }
        });
    }
}
