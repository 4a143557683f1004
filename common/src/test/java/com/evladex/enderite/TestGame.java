package com.evladex.enderite;

import com.evladex.configapi.config.Config;
import com.evladex.configapi.config.ConfigRegister;
import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.configs.ServerConfig;
import com.evladex.platform.EnvironmentType;
import com.evladex.platform.Platform;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Starts the mod as a loader does, once per test JVM, in a fresh run directory.
 */
final class TestGame {
    static Path runDir;

    /** Writes the given common config text first, so that the start reads it. */
    static void start(EnvironmentType side, String commonConfig) throws IOException {
        runDir = Files.createTempDirectory("enderite");
        System.setProperty("evladex.runDir", runDir.toString());
        Platform.setEnvironment(side);
        Files.createDirectories(config("common").getParent());
        Files.writeString(config("common"), commonConfig);
        Enderite.init();
        if (side == EnvironmentType.CLIENT) Enderite.clientInit();
    }

    static Path config(String type) {
        return runDir.resolve("config/enderite/enderite-" + type + ".toml");
    }

    /** Edits one entry of a config file and reads the file again, as a reload does. */
    static void set(String type, String key, String value) throws IOException {
        Files.writeString(config(type), Files.readString(config(type)).replaceAll("(?m)^(\\s*" + key + " = ).*$", "$1" + value));
        if (type.equals("common")) ConfigRegister.registerConfig(Enderite.MOD_ID, Config.ConfigType.COMMON, CommonConfig::new, "enderite/");
        else ConfigRegister.registerConfig(Enderite.MOD_ID, Config.ConfigType.SERVER, ServerConfig::new, "enderite/");
    }
}
