// Stand-in for Minecraft's ApplyExplosionDecay.
package net.minecraft.world.level.storage.loot.functions;

public class ApplyExplosionDecay implements LootItemFunction {
    private static final ApplyExplosionDecay INSTANCE = new ApplyExplosionDecay();

    public static LootItemFunction.Builder explosionDecay() {
        return () -> INSTANCE;
    }
}
