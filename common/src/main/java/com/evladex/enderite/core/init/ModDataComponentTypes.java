/*
 * Declares two component registers for the enderite namespace and registers one type in each: one
 * register holds item data components and the other holds enchantment effect components.
 */
package com.evladex.enderite.core.init;

import com.evladex.registration.registries.DeferredRegister;
import com.evladex.registration.registries.SuppliedHolder;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.item.enchantment.effects.EnchantmentValueEffect;

public interface ModDataComponentTypes {
    DeferredRegister.DataComponentTypes DATA_COMPONENT_TYPES = DeferredRegister.createDataComponentTypes("enderite");
    DeferredRegister.DataComponentTypes ENCHANTMENT_EFFECT_TYPES = DeferredRegister.createDataComponentTypes(Registries.ENCHANTMENT_EFFECT_COMPONENT_TYPE, "enderite");

    /**
     * Registered as teleport_charges. It is saved with a codec that only accepts non-negative
     * integers and sent to clients as a variable-length int, so stored values must stay at zero or
     * above.
     */
    SuppliedHolder<DataComponentType<Integer>> CHARGES = DATA_COMPONENT_TYPES.registerComponent("teleport_charges", (key, builder) -> builder.persistent(ExtraCodecs.NON_NEGATIVE_INT).networkSynchronized(ByteBufCodecs.VAR_INT));

    /**
     * Only a persistent codec is given, so enchantment definitions read this component through
     * EnchantmentValueEffect.CODEC.
     */
    SuppliedHolder<DataComponentType<EnchantmentValueEffect>> VOID_RIDER_TRIDENT_SPIN_ATTACK_STRENGTH = ENCHANTMENT_EFFECT_TYPES.registerComponent("void_rider_trident_spin_attack_strength", (key, builder) -> builder.persistent(EnchantmentValueEffect.CODEC));
}
