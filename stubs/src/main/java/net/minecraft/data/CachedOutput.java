// Stand-in for Minecraft's net.minecraft.data.CachedOutput: where data providers write their files.
package net.minecraft.data;

import com.google.common.hash.HashCode;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public interface CachedOutput {
    /**
     * Writes every file as given, creating its folders; the stand-in keeps no cache.
     */
    CachedOutput NO_CACHE = (path, data, hashCode) -> {
        Path parent = path.getParent();
        if (parent != null) {
            Files.createDirectories(parent);
        }
        Files.write(path, data);
    };

    void writeIfNeeded(Path path, byte[] data, HashCode hashCode) throws IOException;
}
