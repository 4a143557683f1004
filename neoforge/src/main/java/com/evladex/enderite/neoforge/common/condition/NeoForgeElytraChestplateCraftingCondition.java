/*
 * A NeoForge data condition that passes only while the common config entry
 * EnderiteElytraChestplateCrafting is true, so anything that carries it is kept or dropped by that
 * setting. The condition has no fields of its own, so a single shared instance serves every use.
 */
package com.evladex.enderite.neoforge.common.condition;

import com.evladex.enderite.configs.CommonConfig;
import com.mojang.serialization.MapCodec;

import net.neoforged.neoforge.common.conditions.ICondition;

public final class NeoForgeElytraChestplateCraftingCondition implements ICondition {
    public static final NeoForgeElytraChestplateCraftingCondition INSTANCE = new NeoForgeElytraChestplateCraftingCondition();
    /**
     * MapCodec.unit writes no fields and always decodes to INSTANCE, and the private constructor
     * keeps that the only object.
     */
    public static final MapCodec<NeoForgeElytraChestplateCraftingCondition> CODEC = MapCodec.unit(NeoForgeElytraChestplateCraftingCondition.INSTANCE);

    private NeoForgeElytraChestplateCraftingCondition() { }

    @Override
    public String toString() {
        return "elytra_chestplate_crafting";
    }

    @Override
    public boolean test(IContext context) {
        // The context is ignored; the result depends on the config value alone.
        return CommonConfig.EnderiteElytraChestplateCrafting.getValue();
    }

    @Override
    public MapCodec<? extends ICondition> codec() {
        return CODEC;
    }
}
