// Replacement for the maker's com.evladex.configapi library: one built config, its TOML file, and loading and saving it.
package com.evladex.configapi.config;

import com.evladex.platform.Platform;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Config {
    private static final Logger LOGGER = LoggerFactory.getLogger(Config.class);
    private static final Pattern KEY = Pattern.compile("\"([^\"]*)\"|([^.\\s\"]+)");

    private final String modId;
    private final ConfigType type;
    private final String folder;
    private final ConfigBuilder.Section root;

    Config(String modId, ConfigType type, String folder, ConfigBuilder.Section root) {
        this.modId = modId;
        this.type = type;
        this.folder = folder == null ? "" : folder;
        this.root = root;
    }

    public String getModId() {
        return modId;
    }

    public ConfigType getType() {
        return type;
    }

    public Path getPath() {
        return Platform.getConfigDirectory().resolve(folder).resolve(modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml");
    }

    public void load() {
        Map<String, String> raw = new HashMap<>();
        try {
            if (Files.exists(getPath())) read(Files.readString(getPath()), raw);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        load(root, "", raw);
    }

    private void load(ConfigBuilder.Section section, String prefix, Map<String, String> raw) {
        section.values.forEach((key, value) -> {
            if (!value.read(raw.get(prefix + key))) LOGGER.warn("Config {}: invalid value for {}, using the default", getPath(), prefix.replace('\0', '.') + key);
        });
        section.sections.forEach((name, sub) -> load(sub, prefix + name + "\0", raw));
    }

    public void save() {
        StringBuilder out = new StringBuilder();
        write(out, root, new ArrayList<>());
        try {
            Files.createDirectories(getPath().getParent());
            Files.writeString(getPath(), out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void write(StringBuilder out, ConfigBuilder.Section section, List<String> path) {
        String indent = "\t".repeat(path.size());
        if (!path.isEmpty()) {
            if (out.length() > 0) out.append('\n');
            List<String> keys = new ArrayList<>();
            for (String p : path) keys.add(key(p));
            comments(out, indent.substring(1), section.comments).append(indent.substring(1)).append('[').append(String.join(".", keys)).append("]\n");
        }
        for (ConfigValueTypes.ConfigValue<?> value : section.values.values()) {
            comments(out, indent, value.comments).append(indent).append(key(value.getKey())).append(" = ").append(value.write()).append('\n');
        }
        section.sections.forEach((name, sub) -> {
            List<String> subPath = new ArrayList<>(path);
            subPath.add(name);
            write(out, sub, subPath);
        });
    }

    private static StringBuilder comments(StringBuilder out, String indent, List<String> comments) {
        for (String c : comments) out.append(indent).append('#').append(c).append('\n');
        return out;
    }

    private static String key(String key) {
        return key.matches("[A-Za-z0-9_-]+") ? key : '"' + key.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    /** TOML subset: [a."b c"] tables, # comments, key = value (arrays may span lines). */
    private static void read(String text, Map<String, String> values) {
        List<String> table = List.of();
        String[] lines = text.split("\r?\n");
        for (int i = 0; i < lines.length; i++) {
            String line = strip(lines[i]);
            if (line.startsWith("[")) {
                if (line.endsWith("]")) table = keys(line.substring(1, line.length() - 1));
                continue;
            }
            int eq = scan(line, '=');
            if (eq < 0) continue;
            List<String> keyPath = new ArrayList<>(table);
            keyPath.addAll(keys(line.substring(0, eq)));
            String value = line.substring(eq + 1).trim();
            while (value.startsWith("[") && scan(value, '\0') > 0 && i + 1 < lines.length) value += " " + strip(lines[++i]);
            values.put(String.join("\0", keyPath), value);
        }
    }

    private static String strip(String line) {
        int hash = scan(line, '#');
        return (hash < 0 ? line : line.substring(0, hash)).trim();
    }

    private static int scan(String s, char target) {
        boolean quoted = false;
        int depth = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && quoted) i++;
            else if (c == '"') quoted = !quoted;
            else if (!quoted && c == target) return i;
            else if (!quoted) depth += c == '[' ? 1 : c == ']' ? -1 : 0;
        }
        return target == '\0' ? depth : -1;
    }

    private static List<String> keys(String keys) {
        List<String> result = new ArrayList<>();
        Matcher m = KEY.matcher(keys);
        while (m.find()) result.add(m.group(1) != null ? m.group(1) : m.group(2));
        return result;
    }

    public enum ConfigType {
        CLIENT,
        COMMON,
        SERVER
    }
}
