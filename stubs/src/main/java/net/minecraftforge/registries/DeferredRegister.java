// Stand-in for Forge's net.minecraftforge.registries.DeferredRegister: collects a mod's entries and registers them once attached to its bus group.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.bus.BusGroup;

public class DeferredRegister<T> {
    private final ResourceKey<Registry<T>> registryKey;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private boolean registered;

    private DeferredRegister(ResourceKey<Registry<T>> registryKey, String modid) {
        this.registryKey = registryKey;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> reg, String modid) {
        return new DeferredRegister<>(reg.getRegistryKey(), modid);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        if (this.registered) throw new IllegalStateException("Cannot register new entries to DeferredRegister after it was attached: " + name);
        RegistryObject<I> object = new RegistryObject<>(Identifier.fromNamespaceAndPath(this.modid, name));
        this.entries.put((RegistryObject<T>) object, sup);
        return object;
    }

    /**
     * The stand-in host fires no registry event: attaching to the mod's bus group registers every
     * entry into the target registry (found in BuiltInRegistries.REGISTRY) at once.
     */
    @SuppressWarnings("unchecked")
    public void register(BusGroup modBusGroup) {
        if (this.registered) throw new IllegalStateException("Already attached: " + this.registryKey.identifier());
        this.registered = true;
        Registry<T> registry = (Registry<T>) BuiltInRegistries.REGISTRY.getValue(this.registryKey.identifier());
        if (registry == null) throw new IllegalStateException("Unknown registry: " + this.registryKey.identifier());
        for (Map.Entry<RegistryObject<T>, Supplier<? extends T>> entry : this.entries.entrySet()) {
            entry.getKey().bind(Registry.register(registry, entry.getKey().getId(), entry.getValue().get()));
        }
    }
}
