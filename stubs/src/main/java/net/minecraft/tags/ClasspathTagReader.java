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
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.List;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.Identifier;

/**
 * Tag membership is data: {"values": ["ns:id", "#ns:nested", {"id": "ns:id", "required": false}]}.
 * Every file found on the classpath for a tag is merged; nested tags are resolved recursively;
 * a missing file is an empty tag. Results are cached per tag until clearCache().
 */
public final class ClasspathTagReader {
    private static final Map<TagKey<?>, Set<Identifier>> CACHE = new ConcurrentHashMap<>();

    private ClasspathTagReader() {
    }

    public static boolean contains(TagKey<?> tag, Identifier id) {
        return getValues(tag).contains(id);
    }

    /** The ids of all entries of the tag, nested tags resolved. */
    public static Set<Identifier> getValues(TagKey<?> tag) {
        Set<Identifier> cached = CACHE.get(tag);
        if (cached != null) return cached;
        Set<Identifier> values = Collections.unmodifiableSet(resolve(tag, new ArrayDeque<>()));
        CACHE.put(tag, values);
        return values;
    }

    public static void clearCache() {
        CACHE.clear();
    }

    public static String filePath(TagKey<?> tag) {
        Identifier registry = tag.registry().identifier();
        String registryDir = registry.getNamespace().equals(Identifier.DEFAULT_NAMESPACE) ? registry.getPath() : registry.getNamespace() + "/" + registry.getPath();
        return "data/" + tag.location().getNamespace() + "/tags/" + registryDir + "/" + tag.location().getPath() + ".json";
    }

    private static Set<Identifier> resolve(TagKey<?> tag, Deque<TagKey<?>> visiting) {
        Set<Identifier> result = new LinkedHashSet<>();
        if (visiting.contains(tag)) return result;
        visiting.push(tag);
        for (JsonObject json : readFiles(filePath(tag))) {
            if (json.has("replace") && json.get("replace").getAsBoolean()) result.clear();
            if (!json.has("values")) continue;
            for (JsonElement entry : json.getAsJsonArray("values")) {
                String value = entry.isJsonObject() ? entry.getAsJsonObject().get("id").getAsString() : entry.getAsString();
                if (value.startsWith("#")) {
                    TagKey<?> nested = new TagKey<>(tag.registry(), Identifier.parse(value.substring(1)));
                    Set<Identifier> cached = CACHE.get(nested);
                    result.addAll(cached != null ? cached : resolve(nested, visiting));
                } else {
                    result.add(Identifier.parse(value));
                }
            }
        }
        visiting.pop();
        return result;
    }

    private static Iterable<JsonObject> readFiles(String path) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) loader = ClasspathTagReader.class.getClassLoader();
        List<JsonObject> files = new ArrayList<>();
        try {
            Enumeration<URL> urls = loader.getResources(path);
            Set<String> seen = new LinkedHashSet<>();
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if (!seen.add(url.toString())) continue;
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    files.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read tag file " + path, e);
        }
        return files;
    }
}
