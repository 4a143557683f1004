// Stand-in for Minecraft's net.minecraft.core.MappedRegistry: an in-memory registry keeping insertion order.
package net.minecraft.core;

import com.mojang.serialization.Lifecycle;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.ClasspathTagReader;
import net.minecraft.tags.TagKey;

public class MappedRegistry<T> implements WritableRegistry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceKey<T>, Holder.Reference<T>> byKey = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final Map<T, Holder.Reference<T>> intrusiveHolders = new IdentityHashMap<>();
    private final Map<TagKey<T>, HolderSet.Named<T>> tags = new ConcurrentHashMap<>();

    /**
     * The lifecycle argument is ignored here, unlike Minecraft, where it sets the registry's
     * lifecycle.
     */
    public MappedRegistry(ResourceKey<? extends Registry<T>> key, Lifecycle lifecycle) {
        this.key = key;
    }

    @Override
    public synchronized Holder.Reference<T> register(ResourceKey<T> entryKey, T value, RegistrationInfo info) {
        if (byKey.containsKey(entryKey) || byValue.containsKey(value)) throw new IllegalStateException("Adding duplicate " + entryKey + " to " + this);
        Holder.Reference<T> holder = intrusiveHolders.containsKey(value) ? intrusiveHolders.remove(value) : new Holder.Reference<>(entryKey, value);
        holder.bind(entryKey, value);
        byKey.put(entryKey, holder);
        byValue.put(value, holder);
        return holder;
    }

    @Override
    public synchronized Holder.Reference<T> createIntrusiveHolder(T value) {
        // Intrusive holders are always allowed and the registry never freezes, whereas Minecraft
        // throws unless the registry was created to allow intrusive holders.
        return byValue.containsKey(value) ? byValue.get(value) : intrusiveHolders.computeIfAbsent(value, v -> new Holder.Reference<>(null, v));
    }

    @Override
    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    @Override
    public Identifier getKey(T value) {
        return getResourceKey(value).map(ResourceKey::identifier).orElse(null);
    }

    @Override
    public Optional<ResourceKey<T>> getResourceKey(T value) {
        return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::key);
    }

    @Override
    public T getValue(ResourceKey<T> entryKey) {
        return get(entryKey).map(Holder.Reference::value).orElse(null);
    }

    @Override
    public T getValue(Identifier id) {
        return getValue(ResourceKey.create(key, id));
    }

    @Override
    public Optional<Holder.Reference<T>> get(Identifier id) {
        return get(ResourceKey.create(key, id));
    }

    @Override
    public Optional<Holder.Reference<T>> get(ResourceKey<T> entryKey) {
        return Optional.ofNullable(byKey.get(entryKey));
    }

    @Override
    public Optional<HolderSet.Named<T>> get(TagKey<T> tag) {
        // Any tag key yields a set here, filled from classpath tag files with unregistered ids
        // dropped; Minecraft returns empty for a tag it has not loaded.
        return Optional.of(tags.computeIfAbsent(tag, t -> new HolderSet.Named<>(t, () -> ClasspathTagReader.getValues(t).stream()
                .flatMap(id -> get(id).stream()).<Holder<T>>map(h -> h).toList())));
    }

    @Override
    public Stream<Holder.Reference<T>> listElements() {
        return List.copyOf(byKey.values()).stream();
    }

    @Override
    public Set<Identifier> keySet() {
        Set<Identifier> ids = new LinkedHashSet<>();
        for (ResourceKey<T> k : byKey.keySet()) ids.add(k.identifier());
        return ids;
    }

    @Override
    public boolean containsKey(Identifier id) {
        return byKey.containsKey(ResourceKey.create(key, id));
    }

    @Override
    public Stream<T> stream() {
        return listElements().map(Holder.Reference::value);
    }

    @Override
    public int size() {
        return byKey.size();
    }

    @Override
    public Holder<T> wrapAsHolder(T value) {
        Holder.Reference<T> holder = byValue.getOrDefault(value, intrusiveHolders.get(value));
        return holder != null ? holder : Holder.direct(value);
    }

    @Override
    public Iterator<T> iterator() {
        return stream().iterator();
    }

    @Override
    public String toString() {
        return "Registry[" + key.identifier() + "]";
    }
}
