// Stand-in for Minecraft's net.minecraft.advancements.criterion.DataComponentMatchers: component tests on a stack, by component id.
package net.minecraft.advancements.criterion;

import java.util.Map;

public record DataComponentMatchers(Map<String, Object> predicates) {
    public static final DataComponentMatchers ANY = new DataComponentMatchers(Map.of());
}
