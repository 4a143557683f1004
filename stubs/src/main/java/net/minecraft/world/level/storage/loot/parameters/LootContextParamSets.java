// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.parameters.LootContextParamSets: the named context sets of loot tables.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.util.context.ContextKeySet;

public class LootContextParamSets {
    public static final ContextKeySet BLOCK = new ContextKeySet("block");
}
