// Stand-in for Minecraft's DataComponentMatchers.
package net.minecraft.advancements.criterion;

import java.util.Map;

public record DataComponentMatchers(Map<String, Object> predicates) {
    public static final DataComponentMatchers ANY = new DataComponentMatchers(Map.of());
}
