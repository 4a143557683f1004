// Stand-in for Minecraft's ExplosionCondition.
package net.minecraft.world.level.storage.loot.predicates;

public class ExplosionCondition implements LootItemCondition {
    private static final ExplosionCondition INSTANCE = new ExplosionCondition();

    public static LootItemCondition.Builder survivesExplosion() {
        return () -> INSTANCE;
    }
}
