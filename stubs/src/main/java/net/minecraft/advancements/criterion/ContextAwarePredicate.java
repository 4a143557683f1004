// Stand-in for Minecraft's ContextAwarePredicate.
package net.minecraft.advancements.criterion;

import com.mojang.serialization.Codec;

public final class ContextAwarePredicate {
    /**
     * Any input decodes to this one shared instance and encoding writes nothing, unlike Minecraft,
     * whose codec reads and writes a list of loot conditions.
     */
    public static final Codec<ContextAwarePredicate> CODEC = Codec.unit(new ContextAwarePredicate());

    private ContextAwarePredicate() {
    }
}
