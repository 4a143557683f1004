// Stand-in for Minecraft's net.minecraft.util.Util: small helpers the project calls.
package net.minecraft.util;

import java.util.function.Consumer;

import net.minecraft.resources.Identifier;

/**
 * Only two of the real class's helpers exist.
 */
public final class Util {
    public static <T> T make(T object, Consumer<? super T> initializer) {
        initializer.accept(object);
        return object;
    }

    public static String makeDescriptionId(String type, Identifier id) {
        return id == null ? type + ".unregistered_sadface" : type + "." + id.getNamespace() + "." + id.getPath().replace('/', '.');
    }
}
