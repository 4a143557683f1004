// Replacement for the maker's com.evladex.api.TagUtilities: makes tag keys in the mod's, the common "c", or a named namespace.
package com.evladex.api;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public final class TagUtilities<T> {
    private final String modId;
    private final ResourceKey<? extends Registry<T>> registryKey;

    private TagUtilities(String modId, ResourceKey<? extends Registry<T>> registryKey) {
        this.modId = modId;
        this.registryKey = registryKey;
    }

    public static <T> TagUtilities<T> create(String modId, ResourceKey<? extends Registry<T>> registryKey) {
        return new TagUtilities<>(modId, registryKey);
    }

    public TagKey<T> modTag(String path) {
        return customTag(modId, path);
    }

    public TagKey<T> commonTag(String path) {
        return customTag("c", path);
    }

    public TagKey<T> customTag(String namespace, String path) {
        return TagKey.create(registryKey, Identifier.fromNamespaceAndPath(namespace, path));
    }
}
