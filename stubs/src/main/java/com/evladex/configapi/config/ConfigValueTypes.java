// Replacement for the maker's com.evladex.configapi library: typed config entries that answer with the loaded value.
package com.evladex.configapi.config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class ConfigValueTypes {
    private ConfigValueTypes() {
    }

    /** One entry: its key, section path, default, and the value read from the file (or the default). */
    public abstract static class ConfigValue<T> {
        private final String key;
        private final List<String> path;
        private final List<String> comments;
        private final T defaultValue;
        private T value;

        ConfigValue(String key, List<String> path, List<String> comments, T defaultValue) {
            this.key = key;
            this.path = List.copyOf(path);
            this.comments = List.copyOf(comments);
            this.defaultValue = defaultValue;
            this.value = defaultValue;
        }

        public T getValue() {
            return value;
        }

        public String getKey() {
            return key;
        }

        public T getDefault() {
            return defaultValue;
        }

        List<String> path() {
            return path;
        }

        List<String> comments() {
            return comments;
        }

        void set(T value) {
            this.value = value;
        }

        /** The value for the raw TOML text, or null when it is not a valid value for this entry. */
        abstract T parse(String raw);

        String write(T value) {
            return String.valueOf(value);
        }

        @Override
        public String toString() {
            return String.join(".", path) + (path.isEmpty() ? "" : ".") + key + " = " + value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String key, List<String> path, List<String> comments, boolean defaultValue) {
            super(key, path, comments, defaultValue);
        }

        @Override
        Boolean parse(String raw) {
            return raw.equals("true") ? Boolean.TRUE : raw.equals("false") ? Boolean.FALSE : null;
        }
    }

    public static class IntegerValue extends ConfigValue<Integer> {
        private final int min;
        private final int max;

        IntegerValue(String key, List<String> path, List<String> comments, int defaultValue, int min, int max) {
            super(key, path, comments, defaultValue);
            this.min = min;
            this.max = max;
        }

        @Override
        Integer parse(String raw) {
            try {
                long v = Long.parseLong(raw.replace("_", ""));
                return v >= min && v <= max ? (int) v : null;
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        private final double min;
        private final double max;

        DoubleValue(String key, List<String> path, List<String> comments, double defaultValue, double min, double max) {
            super(key, path, comments, defaultValue);
            this.min = min;
            this.max = max;
        }

        @Override
        Double parse(String raw) {
            try {
                double v = Double.parseDouble(raw.replace("_", ""));
                return v >= min && v <= max ? v : null;
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }

    public static class FloatValue extends ConfigValue<Float> {
        private final float min;
        private final float max;

        FloatValue(String key, List<String> path, List<String> comments, float defaultValue, float min, float max) {
            super(key, path, comments, defaultValue);
            this.min = min;
            this.max = max;
        }

        @Override
        Float parse(String raw) {
            try {
                double v = Double.parseDouble(raw.replace("_", ""));
                return v >= min && v <= max ? (float) v : null;
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }

    /** A list stored as TOML strings: written with toString, read back with the parser. */
    public static class ListValue<T> extends ConfigValue<List<T>> {
        private final Function<String, T> parser;

        ListValue(String key, List<String> path, List<String> comments, List<T> defaultValue, Function<String, T> parser) {
            super(key, path, comments, List.copyOf(defaultValue));
            this.parser = parser;
        }

        @Override
        List<T> parse(String raw) {
            List<String> strings = TomlFile.parseStringArray(raw);
            if (strings == null) return null;
            List<T> result = new ArrayList<>();
            try {
                for (String s : strings) result.add(parser.apply(s));
            } catch (RuntimeException e) {
                return null;
            }
            return List.copyOf(result);
        }

        @Override
        String write(List<T> value) {
            List<String> quoted = new ArrayList<>();
            for (T t : value) quoted.add(TomlFile.quote(String.valueOf(t)));
            return "[" + String.join(", ", quoted) + "]";
        }
    }
}
