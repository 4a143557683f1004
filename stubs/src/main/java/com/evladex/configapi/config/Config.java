// Replacement for the maker's com.evladex.configapi library: one built config, its file, and loading and saving it.
package com.evladex.configapi.config;

import com.evladex.platform.Platform;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Config {
    private static final Logger LOGGER = LoggerFactory.getLogger(Config.class);

    private final String modId;
    private final ConfigType type;
    private final String folder;
    private final ConfigBuilder.Section root;
    private final List<ConfigValueTypes.ConfigValue<?>> values = new ArrayList<>();

    Config(String modId, ConfigType type, String folder, ConfigBuilder.Section root) {
        this.modId = modId;
        this.type = type;
        this.folder = folder == null ? "" : folder;
        this.root = root;
        collect(root);
    }

    public String getModId() {
        return modId;
    }

    public ConfigType getType() {
        return type;
    }

    public String getFileName() {
        return modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
    }

    /** config/<folder><modid>-<type>.toml under the run directory. */
    public Path getPath() {
        return Platform.getConfigDirectory().resolve(folder).resolve(getFileName());
    }

    public List<ConfigValueTypes.ConfigValue<?>> getValues() {
        return Collections.unmodifiableList(values);
    }

    /** Takes every valid value from the file; missing, malformed or out-of-range values keep the default. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void load() {
        Path path = getPath();
        Map<String, String> raw = Map.of();
        if (Files.exists(path)) {
            try {
                raw = TomlFile.read(Files.readString(path, StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new UncheckedIOException("Cannot read config " + path, e);
            }
        }
        for (ConfigValueTypes.ConfigValue value : values) {
            List<String> keyPath = new ArrayList<>(value.path());
            keyPath.add(value.getKey());
            String text = raw.get(String.join("\u0000", keyPath));
            Object parsed = text == null ? null : value.parse(TomlFile.unquoteScalar(text));
            if (text != null && parsed == null) {
                LOGGER.warn("Config {}: invalid value {} for {}, using default {}", getFileName(), text, String.join(".", keyPath), value.getDefault());
            }
            value.set(parsed != null ? parsed : value.getDefault());
        }
    }

    /** Writes every entry, with its comments, in its section. */
    public void save() {
        Path path = getPath();
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, TomlFile.write(root), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot write config " + path, e);
        }
    }

    private void collect(ConfigBuilder.Section section) {
        values.addAll(section.values.values());
        for (ConfigBuilder.Section sub : section.sections.values()) collect(sub);
    }

    @Override
    public String toString() {
        return "Config[" + modId + ", " + type + ", " + getPath() + "]";
    }

    public enum ConfigType {
        CLIENT,
        COMMON,
        SERVER
    }
}
