// Stand-in for Minecraft's net.minecraft.core.RegistrySetBuilder: runs registry bootstraps (worldgen, trim materials...) into new registries.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.List;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class RegistrySetBuilder {
    private final Map<ResourceKey<? extends Registry<?>>, RegistryBootstrap<?>> entries = new LinkedHashMap<>();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.put(key, bootstrap);
        return this;
    }

    public List<? extends ResourceKey<? extends Registry<?>>> getEntryKeys() {
        return List.copyOf(entries.keySet());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public HolderLookup.Provider build(RegistryAccess registryAccess) {
        Map<ResourceKey<? extends Registry<?>>, MappedRegistry<?>> built = new LinkedHashMap<>();
        entries.forEach((key, bootstrap) -> {
            MappedRegistry registry = new MappedRegistry<>((ResourceKey) key, null);
            built.put(key, registry);
            ((RegistryBootstrap) bootstrap).run(new BootstrapContext<>() {
                @Override
                public Holder.Reference register(ResourceKey entryKey, Object value) {
                    return registry.register(entryKey, value, RegistrationInfo.BUILT_IN);
                }

                @Override
                public HolderGetter lookup(ResourceKey registryKey) {
                    // Only registries whose bootstrap has already run, or those in registryAccess,
                    // can be looked up, and an unknown entry gives empty. Minecraft hands out
                    // holders on demand so forward references work, then fails the build on any
                    // left unbound.
                    MappedRegistry own = built.get(registryKey);
                    Optional<Registry> other = registryAccess.lookup(registryKey);
                    if (own == null) return other.orElseThrow(() -> new IllegalStateException("Registry " + registryKey.identifier() + " not found"));
                    return new HolderGetter<>() {
                        @Override
                        public Optional get(ResourceKey k) {
                            return own.get(k).or(() -> other.flatMap(r -> r.get(k)));
                        }

                        @Override
                        public Optional get(TagKey tag) {
                            return own.get(tag);
                        }
                    };
                }
            });
        });
        return HolderLookup.Provider.create(built.values().stream().map(r -> r));
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }
}
