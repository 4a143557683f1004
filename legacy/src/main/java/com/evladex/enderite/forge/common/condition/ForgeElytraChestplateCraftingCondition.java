/*
 * Recipe condition whose test passes only when the EnderiteElytraChestplateCrafting config value
 * is true; the nested Serializer, registered in EnderiteForge, maps the id
 * enderite:elytra_chestplate_crafting in recipe JSON to the single shared instance.
 */
package com.evladex.enderite.forge.common.condition;

import com.evladex.enderite.configs.CommonConfig;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.crafting.conditions.IConditionSerializer;

public final class ForgeElytraChestplateCraftingCondition implements ICondition {

    private static final ForgeElytraChestplateCraftingCondition INSTANCE = new ForgeElytraChestplateCraftingCondition();

    private ForgeElytraChestplateCraftingCondition() {}
    public static class Serializer implements IConditionSerializer<ForgeElytraChestplateCraftingCondition> {

        @Override
        public void write(JsonObject json, ForgeElytraChestplateCraftingCondition value) {}

        /**
         * The condition carries no fields, so reading ignores the JSON and write emits nothing.
         */
        @Override
        public ForgeElytraChestplateCraftingCondition read(JsonObject json) {
            return INSTANCE;
        }

        @Override
        public ResourceLocation getID() {
            return INSTANCE.getID();
        }
    }

    @Override
    public ResourceLocation getID() {
        return new ResourceLocation("enderite", "elytra_chestplate_crafting");
    }

    /**
     * Reads the config on every call rather than caching it.
     */
    @Override
    public boolean test(IContext context) {
        return CommonConfig.EnderiteElytraChestplateCrafting.getValue();
    }

    public static ForgeElytraChestplateCraftingCondition getInstance() {
        return INSTANCE;
    }
}
