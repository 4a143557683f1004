// Stand-in for Minecraft's MinMaxBounds.
package net.minecraft.advancements.criterion;

import java.util.Optional;

public interface MinMaxBounds<T extends Number> {
    record Ints(Optional<Integer> min, Optional<Integer> max) implements MinMaxBounds<Integer> {
        public static final Ints ANY = new Ints(Optional.empty(), Optional.empty());
    }
}
