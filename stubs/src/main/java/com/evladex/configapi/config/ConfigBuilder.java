// Replacement for the maker's com.evladex.configapi library: collects entries, comments and sections from an IConfigurator.
package com.evladex.configapi.config;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** comment, requires*Restart and onlyForModLoader apply to the next define or push. */
public class ConfigBuilder {
    final Section root = new Section();
    private final Deque<Section> stack = new ArrayDeque<>(List.of(root));
    private final List<String> pending = new ArrayList<>();
    private boolean clientRestart;
    private boolean worldRestart;
    private String modLoader;

    ConfigBuilder() {
    }

    public ConfigBuilder comment(String... comment) {
        for (String c : comment) pending.addAll(List.of(c.split("\n")));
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
        Section section = stack.peek().sections.computeIfAbsent(name, n -> new Section());
        section.comments.addAll(takeComments(null));
        stack.push(section);
        return this;
    }

    public ConfigBuilder pop() {
        stack.pop();
        return this;
    }

    public ConfigValueTypes.BooleanValue define(String key, boolean defaultValue) {
        return add(new ConfigValueTypes.BooleanValue(key, takeComments(null), defaultValue));
    }

    public ConfigValueTypes.IntegerValue defineInRange(String key, int defaultValue, int min, int max) {
        return add(new ConfigValueTypes.IntegerValue(key, takeComments(range(min, max, Integer.MIN_VALUE, Integer.MAX_VALUE)), defaultValue, min, max));
    }

    public ConfigValueTypes.DoubleValue defineInRange(String key, double defaultValue, double min, double max) {
        return add(new ConfigValueTypes.DoubleValue(key, takeComments(range(min, max, -Double.MAX_VALUE, Double.MAX_VALUE)), defaultValue, min, max));
    }

    public ConfigValueTypes.FloatValue defineInRange(String key, float defaultValue, float min, float max) {
        return add(new ConfigValueTypes.FloatValue(key, takeComments(range(min, max, -Float.MAX_VALUE, Float.MAX_VALUE)), defaultValue, min, max));
    }

    public <T> ConfigValueTypes.ListValue<T> defineList(String key, List<T> defaultValue, Function<String, T> parser) {
        return add(new ConfigValueTypes.ListValue<>(key, takeComments(null), defaultValue, parser));
    }

    private <V extends ConfigValueTypes.ConfigValue<?>> V add(V value) {
        stack.peek().values.put(value.getKey(), value);
        return value;
    }

    private static String range(Object min, Object max, Object lowest, Object highest) {
        return max.equals(highest) ? "Range: > " + min : min.equals(lowest) ? "Range: < " + max : "Range: " + min + " ~ " + max;
    }

    private List<String> takeComments(String rangeComment) {
        List<String> comments = new ArrayList<>(pending);
        if (rangeComment != null) comments.add(rangeComment);
        if (modLoader != null) comments.add("Only for " + modLoader + ".");
        if (clientRestart) comments.add("Requires a client restart.");
        if (worldRestart) comments.add("Requires a world restart.");
        pending.clear();
        clientRestart = worldRestart = false;
        modLoader = null;
        return comments;
    }

    static final class Section {
        final List<String> comments = new ArrayList<>();
        final Map<String, ConfigValueTypes.ConfigValue<?>> values = new LinkedHashMap<>();
        final Map<String, Section> sections = new LinkedHashMap<>();
    }
}
