// Replacement for the maker's com.evladex.platform library: holds the side the host runs as and its run directory.
package com.evladex.platform;

import java.nio.file.Path;

public final class Platform {
    private static volatile EnvironmentType environment = EnvironmentType.SERVER;

    private Platform() {
    }

    public static EnvironmentType getEnvironment() {
        return environment;
    }

    /** Set by the host (start examples, tests) before the mod starts. */
    public static void setEnvironment(EnvironmentType type) {
        environment = type;
    }

    public static boolean isClient() {
        return environment == EnvironmentType.CLIENT;
    }

    /** System property evladex.runDir, else the working directory. */
    public static Path getGameDirectory() {
        return Path.of(System.getProperty("evladex.runDir", System.getProperty("user.dir"))).toAbsolutePath();
    }

    public static Path getConfigDirectory() {
        return getGameDirectory().resolve("config");
    }
}
