// Stand-in for Minecraft's net.minecraft.world.item.enchantment.Enchantment: a data-driven enchantment reduced to its description and effect components.
package net.minecraft.world.item.enchantment;

import org.apache.commons.lang3.mutable.MutableFloat;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.enchantment.effects.EnchantmentValueEffect;

public record Enchantment(Component description, DataComponentMap effects) {

    /** Lets this enchantment's effect of the given type change the value, if it has one. */
    public void modifyUnfilteredValue(DataComponentType<EnchantmentValueEffect> type, RandomSource random, int enchantmentLevel, MutableFloat value) {
        EnchantmentValueEffect effect = effects.get(type);
        if (effect != null) {
            value.setValue(effect.process(enchantmentLevel, random, value.floatValue()));
        }
    }
}
