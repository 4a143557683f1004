// Stand-in for Minecraft's LootItemFunction.
package net.minecraft.world.level.storage.loot.functions;

public interface LootItemFunction {
    interface Builder {
        LootItemFunction build();
    }
}
