// Stand-in for NeoForge's GatherDataEvent.
package net.neoforged.neoforge.data.event;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;

public abstract class GatherDataEvent extends Event {
    private final ModContainer modContainer;
    private final DataGenerator generator;
    private CompletableFuture<HolderLookup.Provider> lookupProvider;

    protected GatherDataEvent(ModContainer modContainer, DataGenerator generator, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.modContainer = modContainer;
        this.generator = generator;
        this.lookupProvider = lookupProvider;
    }

    public <T extends DataProvider> T createProvider(DataProviderFromOutput<T> builder) {
        return generator.addProvider(true, builder.create(generator.getPackOutput()));
    }

    public <T extends DataProvider> T createProvider(DataProviderFromOutputLookup<T> builder) {
        return generator.addProvider(true, builder.create(generator.getPackOutput(), lookupProvider));
    }

    public void createDatapackRegistryObjects(RegistrySetBuilder datapackEntriesBuilder) {
        Set<String> modIds = Set.of(modContainer.getModId());
        this.lookupProvider = createProvider((output, lookup) -> new DatapackBuiltinEntriesProvider(output, lookup, datapackEntriesBuilder, modIds)).getRegistryProvider();
    }

    public interface DataProviderFromOutput<T extends DataProvider> {
        T create(PackOutput output);
    }

    public interface DataProviderFromOutputLookup<T extends DataProvider> {
        T create(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider);
    }

    /**
     * Only the client variant exists in this stub; NeoForge also has a server variant.
     */
    public static class Client extends GatherDataEvent {
        public Client(ModContainer modContainer, DataGenerator generator, CompletableFuture<HolderLookup.Provider> lookupProvider) {
            super(modContainer, generator, lookupProvider);
        }
    }
}
