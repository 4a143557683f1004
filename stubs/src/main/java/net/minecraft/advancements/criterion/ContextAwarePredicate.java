// Stand-in for Minecraft's net.minecraft.advancements.criterion.ContextAwarePredicate: loot conditions a criterion checks against its player.
package net.minecraft.advancements.criterion;

import com.mojang.serialization.Codec;

/**
 * The stand-in host models no loot conditions: the only predicate is the empty one, which every
 * player passes, and the codec reads any input as it.
 */
public final class ContextAwarePredicate {
    public static final Codec<ContextAwarePredicate> CODEC = Codec.unit(new ContextAwarePredicate());

    private ContextAwarePredicate() {
    }
}
