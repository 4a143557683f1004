/*
 * Provides a recipe condition that lets recipes load only while the common config's elytra
 * chestplate crafting option is on. One shared instance is used, and the codec always decodes to
 * it. Its string form supplies the registry name.
 */
package com.evladex.enderite.forge.common.condition;

import com.evladex.enderite.configs.CommonConfig;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;

import net.minecraftforge.common.crafting.conditions.ICondition;

public final class ForgeElytraChestplateCraftingCondition implements ICondition {
    private static final ForgeElytraChestplateCraftingCondition INSTANCE = new ForgeElytraChestplateCraftingCondition();
    /**
     * A unit codec writes no fields and returns INSTANCE when decoding, so every use of the
     * condition in recipe data yields the same object.
     */
    public static final MapCodec<ForgeElytraChestplateCraftingCondition> CODEC = MapCodec.unit(ForgeElytraChestplateCraftingCondition.INSTANCE);

    private ForgeElytraChestplateCraftingCondition() { }

    @Override
    public String toString() {
        // ModConditions uses this string as the registry path, so changing it changes the
        // condition's id.
        return "elytra_chestplate_crafting";
    }

    @Override
    public boolean test(IContext context, DynamicOps<?> ops) {
        // The config is read on each test, and context and ops are ignored.
        return CommonConfig.EnderiteElytraChestplateCrafting.getValue();
    }

    @Override
    public MapCodec<? extends ICondition> codec() {
        return CODEC;
    }

    public static ForgeElytraChestplateCraftingCondition getInstance() {
        return INSTANCE;
    }
}
