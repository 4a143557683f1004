// Stand-in for Minecraft's PackOutput.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    public PathProvider createPathProvider(Target target, String kind) {
        return new PathProvider(outputFolder.resolve(target.directory).toString(), kind);
    }

    public PathProvider createRegistryElementsPathProvider(ResourceKey<? extends Registry<?>> registryKey) {
        return createPathProvider(Target.DATA_PACK, elementsDir(registryKey));
    }

    public PathProvider createRegistryTagsPathProvider(ResourceKey<? extends Registry<?>> registryKey) {
        return createPathProvider(Target.DATA_PACK, "tags/" + elementsDir(registryKey));
    }

    private static String elementsDir(ResourceKey<? extends Registry<?>> registryKey) {
        Identifier id = registryKey.identifier();
        return id.getNamespace().equals(Identifier.DEFAULT_NAMESPACE) ? id.getPath() : id.getNamespace() + "/" + id.getPath();
    }

    /**
     * Lacks Minecraft's REPORTS target, so only the data and assets folders can be addressed.
     */
    public enum Target {
        DATA_PACK("data"), RESOURCE_PACK("assets");

        final String directory;

        Target(String directory) {
            this.directory = directory;
        }
    }

    public record PathProvider(String root, String kind) {
        public Path json(Identifier location) {
            return Path.of(root, location.getNamespace(), kind, location.getPath() + ".json");
        }
    }
}
