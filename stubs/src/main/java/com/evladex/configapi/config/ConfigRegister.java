// Replacement for the maker's com.evladex.configapi library: builds, loads and writes each registered config.
package com.evladex.configapi.config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public final class ConfigRegister {
    private static final List<Config> CONFIGS = new ArrayList<>();

    private ConfigRegister() {
    }

    public static synchronized Config registerConfig(String modId, Config.ConfigType type, Supplier<IConfigurator> configurator, String folder) {
        ConfigBuilder builder = new ConfigBuilder();
        configurator.get().configure(builder);
        Config config = new Config(modId, type, folder, builder.root);
        config.load();
        config.save();
        CONFIGS.removeIf(c -> c.getModId().equals(modId) && c.getType() == type);
        CONFIGS.add(config);
        return config;
    }

    public static synchronized List<Config> getConfigs() {
        return List.copyOf(CONFIGS);
    }
}
