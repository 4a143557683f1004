// Replacement for the maker's com.evladex.configapi library: collects entries, comments and sections from an IConfigurator.
package com.evladex.configapi.config;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * comment(...), requiresClientRestart(), requiresWorldRestart() and onlyForModLoader(...) apply to
 * the next define or push, then reset.
 */
public class ConfigBuilder {
    private final Section root = new Section("", List.of());
    private final Deque<Section> stack = new ArrayDeque<>();
    private final List<String> pendingComments = new ArrayList<>();
    private boolean clientRestart;
    private boolean worldRestart;
    private String modLoader;

    ConfigBuilder() {
        stack.push(root);
    }

    public ConfigBuilder comment(String... comment) {
        for (String c : comment) pendingComments.addAll(List.of(c.split("\n")));
        return this;
    }

    public ConfigBuilder requiresClientRestart() {
        clientRestart = true;
        return this;
    }

    public ConfigBuilder requiresWorldRestart() {
        worldRestart = true;
        return this;
    }

    public ConfigBuilder onlyForModLoader(String modLoader) {
        this.modLoader = modLoader;
        return this;
    }

    public ConfigBuilder push(String name) {
        Section parent = stack.peek();
        List<String> comments = takeComments(null);
        Section section = parent.sections.get(name);
        if (section == null) {
            section = new Section(name, comments);
            parent.sections.put(name, section);
        } else {
            section.comments.addAll(comments);
        }
        stack.push(section);
        return this;
    }

    public ConfigBuilder pop() {
        if (stack.size() <= 1) throw new IllegalStateException("Attempted to pop the root section of the config");
        stack.pop();
        return this;
    }

    public ConfigValueTypes.BooleanValue define(String key, boolean defaultValue) {
        return add(new ConfigValueTypes.BooleanValue(key, path(), takeComments(null), defaultValue));
    }

    public ConfigValueTypes.IntegerValue defineInRange(String key, int defaultValue, int min, int max) {
        return add(new ConfigValueTypes.IntegerValue(key, path(), takeComments(range(min, max, Integer.MIN_VALUE, Integer.MAX_VALUE)), defaultValue, min, max));
    }

    public ConfigValueTypes.DoubleValue defineInRange(String key, double defaultValue, double min, double max) {
        return add(new ConfigValueTypes.DoubleValue(key, path(), takeComments(range(min, max, -Double.MAX_VALUE, Double.MAX_VALUE)), defaultValue, min, max));
    }

    public ConfigValueTypes.FloatValue defineInRange(String key, float defaultValue, float min, float max) {
        return add(new ConfigValueTypes.FloatValue(key, path(), takeComments(range(min, max, -Float.MAX_VALUE, Float.MAX_VALUE)), defaultValue, min, max));
    }

    public <T> ConfigValueTypes.ListValue<T> defineList(String key, List<T> defaultValue, Function<String, T> parser) {
        return add(new ConfigValueTypes.ListValue<>(key, path(), takeComments(null), defaultValue, parser));
    }

    Section build() {
        if (stack.size() != 1) throw new IllegalStateException("Config section \"" + stack.peek().name + "\" was pushed but never popped");
        return root;
    }

    private <V extends ConfigValueTypes.ConfigValue<?>> V add(V value) {
        Section section = stack.peek();
        if (section.values.containsKey(value.getKey())) throw new IllegalArgumentException("Config key defined twice: " + value);
        if (section.sections.containsKey(value.getKey())) throw new IllegalArgumentException("Config key is also a section: " + value);
        section.values.put(value.getKey(), value);
        return value;
    }

    private List<String> path() {
        List<String> path = new ArrayList<>();
        stack.descendingIterator().forEachRemaining(s -> {
            if (s != root) path.add(s.name);
        });
        return path;
    }

    private static <N extends Number> String range(N min, N max, N lowest, N highest) {
        if (max.equals(highest)) return "Range: > " + min;
        if (min.equals(lowest)) return "Range: < " + max;
        return "Range: " + min + " ~ " + max;
    }

    private List<String> takeComments(String extra) {
        List<String> comments = new ArrayList<>(pendingComments);
        if (extra != null) comments.add(extra);
        if (modLoader != null) comments.add("Only for " + modLoader + ".");
        if (clientRestart) comments.add("Requires a client restart.");
        if (worldRestart) comments.add("Requires a world restart.");
        pendingComments.clear();
        clientRestart = false;
        worldRestart = false;
        modLoader = null;
        return comments;
    }

    /** A config section: its entries, then its subsections, in definition order. */
    static final class Section {
        final String name;
        final List<String> comments;
        final Map<String, ConfigValueTypes.ConfigValue<?>> values = new LinkedHashMap<>();
        final Map<String, Section> sections = new LinkedHashMap<>();

        Section(String name, List<String> comments) {
            this.name = name;
            this.comments = new ArrayList<>(comments);
        }
    }
}
