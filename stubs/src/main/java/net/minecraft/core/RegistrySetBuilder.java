// Stand-in for Minecraft's net.minecraft.core.RegistrySetBuilder: runs registry bootstraps (worldgen, trim materials...) into new registries.
package net.minecraft.core;

import com.mojang.serialization.Lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class RegistrySetBuilder {
    private final List<Entry<?>> entries = new ArrayList<>();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        this.entries.add(new Entry<>(key, bootstrap));
        return this;
    }

    public List<? extends ResourceKey<? extends Registry<?>>> getEntryKeys() {
        return this.entries.stream().map(Entry::key).toList();
    }

    /**
     * Runs each bootstrap in the order added into a fresh registry. A bootstrap's lookup sees the
     * registries built so far (with their earlier entries) and, for the rest, the given access.
     */
    public HolderLookup.Provider build(RegistryAccess registryAccess) {
        Map<ResourceKey<? extends Registry<?>>, MappedRegistry<?>> built = new LinkedHashMap<>();
        for (Entry<?> entry : this.entries) {
            entry.run(built, registryAccess);
        }
        return HolderLookup.Provider.create(built.values().stream().map(r -> (HolderLookup.RegistryLookup<?>) r));
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }

    private record Entry<T>(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        @SuppressWarnings("unchecked")
        void run(Map<ResourceKey<? extends Registry<?>>, MappedRegistry<?>> built, RegistryAccess base) {
            MappedRegistry<T> registry = (MappedRegistry<T>) built.computeIfAbsent(key, k -> new MappedRegistry<>(key, Lifecycle.stable()));
            bootstrap.run(new BootstrapContext<>() {
                @Override
                public Holder.Reference<T> register(ResourceKey<T> entryKey, T value) {
                    return registry.register(entryKey, value, RegistrationInfo.BUILT_IN);
                }

                @Override
                public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> registryKey) {
                    MappedRegistry<S> own = (MappedRegistry<S>) built.get(registryKey);
                    Optional<Registry<S>> other = base.lookup(registryKey);
                    if (own == null) {
                        return other.orElseThrow(() -> new IllegalStateException("Registry " + registryKey.identifier() + " not found"));
                    }
                    return new HolderGetter<>() {
                        @Override
                        public Optional<Holder.Reference<S>> get(ResourceKey<S> k) {
                            return own.get(k).or(() -> other.flatMap(r -> r.get(k)));
                        }

                        @Override
                        public Optional<HolderSet.Named<S>> get(TagKey<S> tag) {
                            return own.get(tag);
                        }
                    };
                }
            });
        }
    }
}
