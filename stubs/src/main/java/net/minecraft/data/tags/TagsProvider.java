// Stand-in for Minecraft's net.minecraft.data.tags.TagsProvider: writes tags to data/<ns>/tags/<registry>/<path>.json as {"values": [...]}.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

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
    protected final String modId;
    private final Map<Identifier, TagFile> builders = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId) {
        this.pathProvider = output.createRegistryTagsPathProvider(registryKey);
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
        this.modId = modId;
    }

    protected abstract void addTags(HolderLookup.Provider registries);

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        return this.lookupProvider.thenCompose(registries -> {
            this.builders.clear();
            this.addTags(registries);
            List<CompletableFuture<?>> writes = new ArrayList<>();
            this.builders.forEach((id, file) -> writes.add(DataProvider.saveStable(output, file.toJson(), this.pathProvider.json(id))));
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String getName() {
        return "Tags for " + this.registryKey.identifier() + " mod id " + this.modId;
    }

    /**
     * The tag's entries as written: element ids, "#tag" references, optional ones as {"id", "required": false}.
     */
    protected TagAppender<Identifier, T> getOrCreateRawBuilder(TagKey<T> tag) {
        return this.builders.computeIfAbsent(tag.location(), id -> new TagFile());
    }

    private final class TagFile implements TagAppender<Identifier, T> {
        private final JsonArray values = new JsonArray();
        private boolean replace;

        @Override
        public TagAppender<Identifier, T> add(Identifier element) {
            this.values.add(element.toString());
            return this;
        }

        @Override
        public TagAppender<Identifier, T> addOptional(Identifier element) {
            return this.optional(element.toString());
        }

        @Override
        public TagAppender<Identifier, T> addTag(TagKey<T> tag) {
            this.values.add("#" + tag.location());
            return this;
        }

        @Override
        public TagAppender<Identifier, T> addOptionalTag(TagKey<T> tag) {
            return this.optional("#" + tag.location());
        }

        private TagAppender<Identifier, T> optional(String id) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", id);
            entry.addProperty("required", false);
            this.values.add(entry);
            return this;
        }

        @Override
        public TagAppender<Identifier, T> replace(boolean value) {
            this.replace = value;
            return this;
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            if (this.replace) {
                json.addProperty("replace", true);
            }
            json.add("values", this.values.deepCopy());
            return json;
        }
    }

    /**
     * An appender taking elements of type E, written by the id the converter gives.
     */
    protected static <E, T> TagAppender<E, T> mapped(TagAppender<Identifier, T> raw, java.util.function.Function<E, Identifier> toId) {
        return new TagAppender<>() {
            @Override
            public TagAppender<E, T> add(E element) {
                raw.add(toId.apply(element));
                return this;
            }

            @Override
            public TagAppender<E, T> addOptional(E element) {
                raw.addOptional(toId.apply(element));
                return this;
            }

            @Override
            public TagAppender<E, T> addTag(TagKey<T> tag) {
                raw.addTag(tag);
                return this;
            }

            @Override
            public TagAppender<E, T> addOptionalTag(TagKey<T> tag) {
                raw.addOptionalTag(tag);
                return this;
            }

            @Override
            public TagAppender<E, T> replace(boolean value) {
                raw.replace(value);
                return this;
            }
        };
    }
}
