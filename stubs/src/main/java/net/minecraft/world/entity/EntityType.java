// Stand-in for Minecraft's net.minecraft.world.entity.EntityType: a registered kind of entity (minecraft: ids for the vanilla ones the project names).
package net.minecraft.world.entity;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Endermite;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;

public class EntityType<T extends Entity> {
    public static final EntityType<EnderDragon> ENDER_DRAGON = register("ender_dragon");
    public static final EntityType<EnderMan> ENDERMAN = register("enderman");
    public static final EntityType<Endermite> ENDERMITE = register("endermite");
    public static final EntityType<ThrownEnderpearl> ENDER_PEARL = register("ender_pearl");
    public static final EntityType<ItemEntity> ITEM = register("item");
    public static final EntityType<Player> PLAYER = register("player");

    private final Holder.Reference<EntityType<?>> builtInRegistryHolder = BuiltInRegistries.ENTITY_TYPE.createIntrusiveHolder(this);

    /**
     * Stub types carry no factory, size or spawn category, so they cannot create entities as
     * Minecraft's EntityType does.
     */
    private EntityType() {
    }

    private static <T extends Entity> EntityType<T> register(String name) {
        ResourceKey<EntityType<?>> key = ResourceKey.create(Registries.ENTITY_TYPE, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, key, new EntityType<T>());
    }

    public Holder.Reference<EntityType<?>> builtInRegistryHolder() {
        return builtInRegistryHolder;
    }

    public boolean is(TagKey<EntityType<?>> tag) {
        return builtInRegistryHolder.is(tag);
    }

    @Override
    public String toString() {
        return "EntityType{" + builtInRegistryHolder.getRegisteredName() + "}";
    }
}
