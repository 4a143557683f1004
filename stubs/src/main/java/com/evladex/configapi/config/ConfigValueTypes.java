// Replacement for the maker's com.evladex.configapi library: typed config entries that answer with the loaded value.
package com.evladex.configapi.config;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class ConfigValueTypes {
    private ConfigValueTypes() {
    }

    public abstract static class ConfigValue<T> {
        private final String key;
        final List<String> comments;
        private final T defaultValue;
        private T value;

        ConfigValue(String key, List<String> comments, T defaultValue) {
            this.key = key;
            this.comments = comments;
            this.defaultValue = value = defaultValue;
        }

        public T getValue() {
            return value;
        }

        public String getKey() {
            return key;
        }

        abstract T parse(String raw);

        boolean read(String raw) {
            T parsed = null;
            try {
                if (raw != null) parsed = parse(raw.startsWith("\"") ? JsonParser.parseString(raw).getAsString() : raw);
            } catch (RuntimeException ignored) {
            }
            value = parsed != null ? parsed : defaultValue;
            return raw == null || parsed != null;
        }

        String write() {
            return String.valueOf(value);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String key, List<String> comments, boolean defaultValue) {
            super(key, comments, defaultValue);
        }

        @Override
        Boolean parse(String raw) {
            return raw.equals("true") ? Boolean.TRUE : raw.equals("false") ? Boolean.FALSE : null;
        }
    }

    abstract static class RangedValue<T extends Number> extends ConfigValue<T> {
        private final double min;
        private final double max;
        private final Function<String, T> parser;

        RangedValue(String key, List<String> comments, T defaultValue, double min, double max, Function<String, T> parser) {
            super(key, comments, defaultValue);
            this.min = min;
            this.max = max;
            this.parser = parser;
        }

        @Override
        T parse(String raw) {
            T v = parser.apply(raw.replace("_", ""));
            return v.doubleValue() >= min && v.doubleValue() <= max ? v : null;
        }
    }

    public static class IntegerValue extends RangedValue<Integer> {
        IntegerValue(String key, List<String> comments, int defaultValue, int min, int max) {
            super(key, comments, defaultValue, min, max, Integer::valueOf);
        }
    }

    public static class DoubleValue extends RangedValue<Double> {
        DoubleValue(String key, List<String> comments, double defaultValue, double min, double max) {
            super(key, comments, defaultValue, min, max, Double::valueOf);
        }
    }

    public static class FloatValue extends RangedValue<Float> {
        FloatValue(String key, List<String> comments, float defaultValue, float min, float max) {
            super(key, comments, defaultValue, min, max, Float::valueOf);
        }
    }

    public static class ListValue<T> extends ConfigValue<List<T>> {
        private final Function<String, T> parser;

        ListValue(String key, List<String> comments, List<T> defaultValue, Function<String, T> parser) {
            super(key, comments, List.copyOf(defaultValue));
            this.parser = parser;
        }

        @Override
        List<T> parse(String raw) {
            List<T> result = new ArrayList<>();
            for (JsonElement e : JsonParser.parseString(raw).getAsJsonArray()) {
                if (!e.getAsJsonPrimitive().isString()) return null;
                result.add(parser.apply(e.getAsString()));
            }
            return List.copyOf(result);
        }

        @Override
        String write() {
            List<String> quoted = new ArrayList<>();
            for (T t : getValue()) quoted.add('"' + String.valueOf(t).replace("\\", "\\\\").replace("\"", "\\\"") + '"');
            return "[" + String.join(", ", quoted) + "]";
        }
    }
}
