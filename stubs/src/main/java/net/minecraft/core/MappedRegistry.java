// Stand-in for Minecraft's net.minecraft.core.MappedRegistry: an in-memory registry keeping insertion order.
package net.minecraft.core;

import com.mojang.serialization.Lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.ClasspathTagReader;
import net.minecraft.tags.TagKey;

public class MappedRegistry<T> implements WritableRegistry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceKey<T>, Holder.Reference<T>> byKey = new LinkedHashMap<>();
    private final Map<Identifier, Holder.Reference<T>> byLocation = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final Map<T, Holder.Reference<T>> intrusiveHolders = new IdentityHashMap<>();
    private final List<Holder.Reference<T>> byId = new ArrayList<>();
    private final Map<TagKey<T>, HolderSet.Named<T>> tags = new ConcurrentHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key, Lifecycle lifecycle) {
        this.key = key;
    }

    @Override
    public synchronized Holder.Reference<T> register(ResourceKey<T> entryKey, T value, RegistrationInfo info) {
        if (byKey.containsKey(entryKey)) throw new IllegalStateException("Adding duplicate key '" + entryKey + "' to registry");
        if (byValue.containsKey(value)) throw new IllegalStateException("Adding duplicate value '" + value + "' to registry");
        Holder.Reference<T> holder = intrusiveHolders.remove(value);
        if (holder == null) holder = new Holder.Reference<>(this, entryKey, value);
        holder.bindKey(entryKey);
        holder.bindValue(value);
        byKey.put(entryKey, holder);
        byLocation.put(entryKey.identifier(), holder);
        byValue.put(value, holder);
        byId.add(holder);
        return holder;
    }

    @Override
    public synchronized Holder.Reference<T> createIntrusiveHolder(T value) {
        Holder.Reference<T> registered = byValue.get(value);
        if (registered != null) return registered;
        return intrusiveHolders.computeIfAbsent(value, v -> Holder.Reference.createIntrusive(this, v));
    }

    @Override
    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    @Override
    public synchronized Identifier getKey(T value) {
        Holder.Reference<T> holder = byValue.get(value);
        return holder == null ? null : holder.key().identifier();
    }

    @Override
    public synchronized Optional<ResourceKey<T>> getResourceKey(T value) {
        return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::key);
    }

    @Override
    public synchronized int getId(T value) {
        Holder.Reference<T> holder = byValue.get(value);
        return holder == null ? -1 : byId.indexOf(holder);
    }

    @Override
    public synchronized T getValue(ResourceKey<T> entryKey) {
        Holder.Reference<T> holder = byKey.get(entryKey);
        return holder == null ? null : holder.value();
    }

    @Override
    public synchronized T getValue(Identifier id) {
        Holder.Reference<T> holder = byLocation.get(id);
        return holder == null ? null : holder.value();
    }

    @Override
    public synchronized Optional<Holder.Reference<T>> get(Identifier id) {
        return Optional.ofNullable(byLocation.get(id));
    }

    @Override
    public synchronized Optional<Holder.Reference<T>> get(ResourceKey<T> entryKey) {
        return Optional.ofNullable(byKey.get(entryKey));
    }

    /** A tag is always present; its members are the registered entries listed in its JSON files. */
    @Override
    public Optional<HolderSet.Named<T>> get(TagKey<T> tag) {
        return Optional.of(tags.computeIfAbsent(tag, t -> new HolderSet.Named<>(t, () -> resolveTag(t))));
    }

    private synchronized List<Holder<T>> resolveTag(TagKey<T> tag) {
        List<Holder<T>> members = new ArrayList<>();
        for (Identifier id : ClasspathTagReader.getValues(tag)) {
            Holder.Reference<T> holder = byLocation.get(id);
            if (holder != null) members.add(holder);
        }
        return members;
    }

    @Override
    public Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag) {
        return get(tag).<Iterable<Holder<T>>>map(set -> set).orElse(List.of());
    }

    @Override
    public synchronized Stream<Holder.Reference<T>> listElements() {
        return List.copyOf(byId).stream();
    }

    @Override
    public Stream<HolderSet.Named<T>> listTags() {
        return List.copyOf(tags.values()).stream();
    }

    @Override
    public synchronized Set<Identifier> keySet() {
        return Collections.unmodifiableSet(new java.util.LinkedHashSet<>(byLocation.keySet()));
    }

    @Override
    public synchronized Set<Map.Entry<ResourceKey<T>, T>> entrySet() {
        return byKey.entrySet().stream().map(e -> Map.entry(e.getKey(), e.getValue().value()))
                .collect(Collectors.toCollection(java.util.LinkedHashSet::new));
    }

    @Override
    public synchronized Set<ResourceKey<T>> registryKeySet() {
        return Collections.unmodifiableSet(new java.util.LinkedHashSet<>(byKey.keySet()));
    }

    @Override
    public synchronized boolean containsKey(Identifier id) {
        return byLocation.containsKey(id);
    }

    @Override
    public synchronized boolean containsKey(ResourceKey<T> entryKey) {
        return byKey.containsKey(entryKey);
    }

    @Override
    public synchronized Stream<T> stream() {
        return byId.stream().map(Holder.Reference::value).toList().stream();
    }

    @Override
    public synchronized int size() {
        return byId.size();
    }

    @Override
    public synchronized boolean isEmpty() {
        return byId.isEmpty();
    }

    @Override
    public synchronized Holder<T> wrapAsHolder(T value) {
        Holder.Reference<T> holder = byValue.get(value);
        if (holder == null) holder = intrusiveHolders.get(value);
        return holder != null ? holder : Holder.direct(value);
    }

    @Override
    public Iterator<T> iterator() {
        return stream().iterator();
    }

    @Override
    public String toString() {
        return "Registry[" + key.identifier() + " (" + size() + " entries)]";
    }
}
