// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.predicates.ExplosionCondition: the drop survives an explosion by chance.
package net.minecraft.world.level.storage.loot.predicates;

public class ExplosionCondition implements LootItemCondition {
    private static final ExplosionCondition INSTANCE = new ExplosionCondition();

    public static LootItemCondition.Builder survivesExplosion() {
        return () -> INSTANCE;
    }
}
