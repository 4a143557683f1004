/*
 * Registers the codec of the elytra chestplate crafting condition in NeoForge's condition-codec
 * registry under the enderite namespace, so recipe JSON naming that condition's type decodes into
 * the single condition instance.
 */
package com.evladex.enderite.neoforge.init;

import com.evladex.enderite.neoforge.common.condition.NeoForgeElytraChestplateCraftingCondition;
import com.mojang.serialization.MapCodec;

import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModConditions {
    /**
     * Entries become registry values only after this register is added to the mod event bus; until
     * then the holder below cannot be resolved.
     */
    public static final DeferredRegister<MapCodec<? extends ICondition>> CONDITION_SERIALIZERS = DeferredRegister.create(NeoForgeRegistries.Keys.CONDITION_CODECS, "enderite");

    /**
     * The name comes from the condition's toString, so it becomes
     * enderite:elytra_chestplate_crafting.
     */
    public static final DeferredHolder<MapCodec<? extends ICondition>, MapCodec<NeoForgeElytraChestplateCraftingCondition>> ELYTRA_CHESTPLATE_CRAFTING_CONDITION = CONDITION_SERIALIZERS.register(NeoForgeElytraChestplateCraftingCondition.INSTANCE.toString(), () -> NeoForgeElytraChestplateCraftingCondition.CODEC);
}
