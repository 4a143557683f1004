// Stand-in for NeoForge's net.neoforged.neoforge.registries.DeferredRegister: collects entries and registers them when attached to a bus.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    static {
        // NeoForge's own registries exist before any mod registers into them.
        Objects.requireNonNull(NeoForgeRegistries.CONDITION_SERIALIZERS);
    }

    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String namespace;
    private final Map<DeferredHolder<T, ? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private boolean registered;

    protected DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        this.registryKey = registryKey;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) {
        return new DeferredRegister<>(key, namespace);
    }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        if (this.registered) {
            throw new IllegalStateException("Cannot add entries after the register was attached: " + name);
        }
        DeferredHolder<T, I> holder = DeferredHolder.create(ResourceKey.create(this.registryKey, Identifier.fromNamespaceAndPath(this.namespace, name)));
        this.entries.put(holder, supplier);
        return holder;
    }

    /**
     * The stand-in host posts no registry event: attaching registers every entry into the target
     * registry (found in BuiltInRegistries.REGISTRY) at once.
     */
    @SuppressWarnings("unchecked")
    public void register(IEventBus bus) {
        if (this.registered) {
            throw new IllegalStateException("Already attached: " + this.registryKey.identifier());
        }
        this.registered = true;
        Registry<T> registry = (Registry<T>) BuiltInRegistries.REGISTRY.getValue(this.registryKey.identifier());
        if (registry == null) {
            throw new IllegalStateException("Unknown registry: " + this.registryKey.identifier());
        }
        for (Map.Entry<DeferredHolder<T, ? extends T>, Supplier<? extends T>> entry : this.entries.entrySet()) {
            entry.getKey().bind(registry, entry.getValue().get());
        }
    }

    public Collection<DeferredHolder<T, ? extends T>> getEntries() {
        return Collections.unmodifiableCollection(new ArrayList<>(this.entries.keySet()));
    }

    public String getNamespace() {
        return this.namespace;
    }

    public ResourceKey<? extends Registry<T>> getRegistryKey() {
        return this.registryKey;
    }
}
