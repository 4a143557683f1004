// Stand-in for Minecraft's TagsProvider.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
    protected final PackOutput.PathProvider pathProvider;
    protected final ResourceKey<? extends Registry<T>> registryKey;
    protected final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<Identifier, TagFile> tagFiles = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId) {
        pathProvider = output.createRegistryTagsPathProvider(registryKey);
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider registries);

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        return lookupProvider.thenAccept(registries -> {
            tagFiles.clear();
            addTags(registries);
            // Nothing here checks an added element or tag against the registry or the other tags.
            // The game's provider fails when a tag names something it cannot find.
            tagFiles.forEach((id, file) -> {
                JsonObject json = new JsonObject();
                if (file.replace) {
                    json.addProperty("replace", true);
                }
                json.add("values", file.values);
                DataProvider.saveStable(output, json, pathProvider.json(id)).join();
            });
        });
    }

    protected <E> TagAppender<E, T> appender(TagKey<T> tag, Function<E, Identifier> toId) {
        TagFile file = tagFiles.computeIfAbsent(tag.location(), id -> new TagFile());
        return new TagAppender<>() {
            @Override
            public TagAppender<E, T> add(E element) {
                file.values.add(toId.apply(element).toString());
                return this;
            }

            @Override
            public TagAppender<E, T> addTag(TagKey<T> tag) {
                file.values.add("#" + tag.location());
                return this;
            }

            @Override
            public TagAppender<E, T> replace(boolean value) {
                file.replace = value;
                return this;
            }
        };
    }

    private static final class TagFile {
        private final JsonArray values = new JsonArray();
        private boolean replace;
    }
}
