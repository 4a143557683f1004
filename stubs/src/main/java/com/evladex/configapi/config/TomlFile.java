// Replacement for the maker's com.evladex.configapi library: writes and reads the small TOML subset the configs use.
package com.evladex.configapi.config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Tables ([a."b c"]), comments (#), and key = value with booleans, numbers, strings and string arrays. */
final class TomlFile {
    private TomlFile() {
    }

    static String write(ConfigBuilder.Section root) {
        StringBuilder out = new StringBuilder();
        writeSection(out, root, new ArrayList<>());
        return out.toString();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void writeSection(StringBuilder out, ConfigBuilder.Section section, List<String> path) {
        String indent = "\t".repeat(Math.max(0, path.size() - 1));
        if (!path.isEmpty()) {
            if (out.length() > 0) out.append('\n');
            for (String c : section.comments) out.append(indent).append('#').append(c).append('\n');
            out.append(indent).append('[').append(joinKeys(path)).append("]\n");
        }
        String valueIndent = path.isEmpty() ? "" : "\t".repeat(path.size());
        for (ConfigValueTypes.ConfigValue value : section.values.values()) {
            for (String c : (List<String>) value.comments()) out.append(valueIndent).append('#').append(c).append('\n');
            out.append(valueIndent).append(key(value.getKey())).append(" = ").append(value.write(value.getValue())).append('\n');
        }
        for (ConfigBuilder.Section sub : section.sections.values()) {
            List<String> subPath = new ArrayList<>(path);
            subPath.add(sub.name);
            writeSection(out, sub, subPath);
        }
    }

    /** Full dotted path (keys joined with \u0000) to the raw value text. */
    static Map<String, String> read(String text) {
        Map<String, String> values = new LinkedHashMap<>();
        List<String> table = List.of();
        String[] lines = text.split("\r?\n");
        for (int i = 0; i < lines.length; i++) {
            String line = stripComment(lines[i]).trim();
            if (line.isEmpty()) continue;
            if (line.startsWith("[")) {
                if (!line.endsWith("]")) continue;
                table = splitKeys(line.substring(1, line.length() - 1));
                continue;
            }
            int eq = indexOutsideQuotes(line, '=');
            if (eq < 0) continue;
            List<String> keyPath = new ArrayList<>(table);
            keyPath.addAll(splitKeys(line.substring(0, eq)));
            StringBuilder value = new StringBuilder(line.substring(eq + 1).trim());
            while (value.length() > 0 && value.charAt(0) == '[' && !balanced(value) && i + 1 < lines.length) {
                value.append(' ').append(stripComment(lines[++i]).trim());
            }
            values.put(String.join("\u0000", keyPath), value.toString());
        }
        return values;
    }

    static String quote(String s) {
        return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    /** ["a", "b"] to its strings; null when it is not an array of strings. */
    static List<String> parseStringArray(String raw) {
        raw = raw.trim();
        if (!raw.startsWith("[") || !raw.endsWith("]")) return null;
        List<String> result = new ArrayList<>();
        int i = 1;
        int end = raw.length() - 1;
        while (i < end) {
            char c = raw.charAt(i);
            if (Character.isWhitespace(c) || c == ',') {
                i++;
            } else if (c == '"') {
                StringBuilder s = new StringBuilder();
                i++;
                while (i < end && raw.charAt(i) != '"') {
                    if (raw.charAt(i) == '\\' && i + 1 < end) i++;
                    s.append(raw.charAt(i++));
                }
                if (i >= end) return null;
                i++;
                result.add(s.toString());
            } else {
                return null;
            }
        }
        return result;
    }

    /** A string value without its quotes, or the raw text for other values. */
    static String unquoteScalar(String raw) {
        if (raw.length() >= 2 && raw.startsWith("\"") && raw.endsWith("\"")) {
            List<String> parsed = parseStringArray("[" + raw + "]");
            if (parsed != null && parsed.size() == 1) return parsed.get(0);
        }
        return raw;
    }

    private static String key(String key) {
        return key.matches("[A-Za-z0-9_-]+") ? key : quote(key);
    }

    private static String joinKeys(List<String> path) {
        List<String> keys = new ArrayList<>();
        for (String p : path) keys.add(key(p));
        return String.join(".", keys);
    }

    private static List<String> splitKeys(String keys) {
        List<String> result = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < keys.length(); i++) {
            char c = keys.charAt(i);
            if (c == '"') {
                quoted = !quoted;
            } else if (c == '\\' && quoted && i + 1 < keys.length()) {
                current.append(keys.charAt(++i));
            } else if (c == '.' && !quoted) {
                result.add(current.toString().trim());
                current.setLength(0);
            } else {
                current.append(c);
            }
        }
        result.add(current.toString().trim());
        return result;
    }

    private static String stripComment(String line) {
        int hash = indexOutsideQuotes(line, '#');
        return hash < 0 ? line : line.substring(0, hash);
    }

    private static int indexOutsideQuotes(String s, char target) {
        boolean quoted = false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && quoted) i++;
            else if (c == '"') quoted = !quoted;
            else if (c == target && !quoted) return i;
        }
        return -1;
    }

    private static boolean balanced(CharSequence s) {
        int depth = 0;
        boolean quoted = false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && quoted) i++;
            else if (c == '"') quoted = !quoted;
            else if (!quoted && c == '[') depth++;
            else if (!quoted && c == ']') depth--;
        }
        return depth == 0;
    }
}
