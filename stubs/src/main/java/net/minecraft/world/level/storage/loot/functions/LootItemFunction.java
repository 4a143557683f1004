// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.functions.LootItemFunction: a loot function kept as data.
package net.minecraft.world.level.storage.loot.functions;

public interface LootItemFunction {

    interface Builder {
        LootItemFunction build();
    }
}
