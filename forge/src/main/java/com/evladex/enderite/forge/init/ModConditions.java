/*
 * Collects the mod's recipe condition codecs in a deferred register under the "enderite"
 * namespace. EnderiteForge attaches that register to the mod bus group so its single entry is
 * registered.
 */
package com.evladex.enderite.forge.init;

import com.evladex.enderite.forge.common.condition.ForgeElytraChestplateCraftingCondition;
import com.mojang.serialization.MapCodec;

import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModConditions {
    public static final DeferredRegister<MapCodec<? extends ICondition>> CONDITION_SERIALIZERS = DeferredRegister.create(ForgeRegistries.CONDITION_SERIALIZERS, "enderite");

    /**
     * The name comes from the condition's toString, giving the id
     * enderite:elytra_chestplate_crafting. The supplier returns the shared codec.
     */
    public static final RegistryObject<MapCodec<ForgeElytraChestplateCraftingCondition>> ELYTRA_CHESTPLATE_CRAFTING_CONDITION = CONDITION_SERIALIZERS.register(ForgeElytraChestplateCraftingCondition.getInstance().toString(), () -> ForgeElytraChestplateCraftingCondition.CODEC);
}
