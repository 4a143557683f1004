// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.functions.ApplyExplosionDecay: thins a stack in an explosion.
package net.minecraft.world.level.storage.loot.functions;

public class ApplyExplosionDecay implements LootItemFunction {
    private static final ApplyExplosionDecay INSTANCE = new ApplyExplosionDecay();

    public static LootItemFunction.Builder explosionDecay() {
        return () -> INSTANCE;
    }
}
