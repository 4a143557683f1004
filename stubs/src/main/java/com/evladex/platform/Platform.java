// Replacement for the maker's com.evladex.platform library: holds the side the host runs as and its config directory.
package com.evladex.platform;

import java.nio.file.Path;

public final class Platform {
    private static volatile EnvironmentType environment = EnvironmentType.SERVER;

    private Platform() {
    }

    public static EnvironmentType getEnvironment() {
        return environment;
    }

    public static void setEnvironment(EnvironmentType type) {
        environment = type;
    }

    public static Path getConfigDirectory() {
        return Path.of(System.getProperty("evladex.runDir", System.getProperty("user.dir")), "config").toAbsolutePath();
    }
}
