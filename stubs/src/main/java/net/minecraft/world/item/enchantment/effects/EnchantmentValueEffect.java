// Stand-in for Minecraft's net.minecraft.world.item.enchantment.effects.EnchantmentValueEffect: an effect that changes a number by enchantment level.
package net.minecraft.world.item.enchantment.effects;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;

import net.minecraft.util.RandomSource;

public interface EnchantmentValueEffect {
    /**
     * Encodes an effect with its own codec. Decoding needs a type registry of effects, which this
     * stand-in has not got, so it reports an error.
     */
    Codec<EnchantmentValueEffect> CODEC = new Codec<>() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, EnchantmentValueEffect input) {
            return ((MapCodec<EnchantmentValueEffect>) input.codec()).encode(input, ops);
        }

        @Override
        public <T> DataResult<EnchantmentValueEffect> parse(DynamicOps<T> ops, T input) {
            return DataResult.error(() -> "No enchantment value effect types are registered in this host");
        }
    };

    float process(int enchantmentLevel, RandomSource random, float value);

    MapCodec<? extends EnchantmentValueEffect> codec();
}
