// Replacement for the maker's com.evladex.configapi library: builds, loads and writes each registered config.
package com.evladex.configapi.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

public final class ConfigRegister {
    private static final List<Config> CONFIGS = new ArrayList<>();

    private ConfigRegister() {
    }

    /**
     * Runs the configurator (which assigns its value fields), reads config/<folder><modId>-<type>.toml
     * if it exists, then writes the file back with every entry, its comments and the values in use.
     */
    public static Config registerConfig(String modId, Config.ConfigType type, Supplier<IConfigurator> configurator, String folder) {
        ConfigBuilder builder = new ConfigBuilder();
        configurator.get().configure(builder);
        Config config = new Config(modId, type, folder, builder.build());
        config.load();
        config.save();
        synchronized (CONFIGS) {
            CONFIGS.removeIf(c -> c.getModId().equals(modId) && c.getType() == type);
            CONFIGS.add(config);
        }
        return config;
    }

    /** Host side: the configs registered so far. */
    public static List<Config> getConfigs() {
        synchronized (CONFIGS) {
            return Collections.unmodifiableList(new ArrayList<>(CONFIGS));
        }
    }
}
