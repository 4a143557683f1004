// Host part of the stand-in for Minecraft's tags: reads data/<ns>/tags/<registry path>/<path>.json from the classpath.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.Identifier;

/** Values "ns:id", "#ns:nested" or {"id": ...}; all files of a tag merged; none = empty. */
public final class ClasspathTagReader {
    private static final Map<TagKey<?>, Set<Identifier>> CACHE = new ConcurrentHashMap<>();

    private ClasspathTagReader() {
    }

    public static boolean contains(TagKey<?> tag, Identifier id) {
        return getValues(tag).contains(id);
    }

    public static Set<Identifier> getValues(TagKey<?> tag) {
        return CACHE.computeIfAbsent(tag, t -> Collections.unmodifiableSet(resolve(t, new HashSet<>())));
    }

    private static Set<Identifier> resolve(TagKey<?> tag, Set<TagKey<?>> visiting) {
        Set<Identifier> result = new LinkedHashSet<>();
        // A tag that is already being resolved adds nothing, so a cycle ends quietly, while
        // Minecraft's loader reports such references as errors.
        if (!visiting.add(tag)) return result;
        Identifier registry = tag.registry().identifier();
        String path = "data/" + tag.location().getNamespace() + "/tags/" + (registry.getNamespace().equals(Identifier.DEFAULT_NAMESPACE) ? "" : registry.getNamespace() + "/")
                + registry.getPath() + "/" + tag.location().getPath() + ".json";
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Set<String> seen = new HashSet<>();
        try {
            for (URL url : Collections.list((loader != null ? loader : ClasspathTagReader.class.getClassLoader()).getResources(path))) {
                if (!seen.add(url.toString())) continue;
                JsonObject json;
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    json = JsonParser.parseReader(reader).getAsJsonObject();
                }
                if (json.has("replace") && json.get("replace").getAsBoolean()) result.clear();
                if (!json.has("values")) continue;
                for (JsonElement entry : json.getAsJsonArray("values")) {
                    // Only "id" is read from object entries, so "required" is ignored, and a
                    // nested tag with no file adds nothing instead of failing.
                    String value = entry.isJsonObject() ? entry.getAsJsonObject().get("id").getAsString() : entry.getAsString();
                    if (value.startsWith("#")) result.addAll(resolve(new TagKey<>(tag.registry(), Identifier.parse(value.substring(1))), visiting));
                    else result.add(Identifier.parse(value));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        visiting.remove(tag);
        return result;
    }
}
