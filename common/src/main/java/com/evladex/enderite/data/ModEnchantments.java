/*
 * Builds the registry keys for six enchantments, all in the enderite namespace and the enchantment
 * registry, through one private helper. Each key holds only an id, so anything looked up by it
 * must exist under the same path in the registry.
 */
package com.evladex.enderite.data;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * Keys of the mod's data-driven enchantments, named by the enchantment tags and the chest loot
 * settings.
 */
public class ModEnchantments {
    public static final ResourceKey<Enchantment> NIGHT_VISION = createKey("night_vision");
    public static final ResourceKey<Enchantment> NO_GRAVITY = createKey("no_gravity");
    public static final ResourceKey<Enchantment> VOID_FLOATING = createKey("void_floating");
    public static final ResourceKey<Enchantment> ENDER_SLAYER = createKey("ender_slayer");
    public static final ResourceKey<Enchantment> ENDER_ARCHER = createKey("ender_archer");
    public static final ResourceKey<Enchantment> VOID_RIDER = createKey("void_rider");

    /**
     * Prefixes each path with the enderite namespace, so NIGHT_VISION becomes
     * enderite:night_vision.
     */
    private static ResourceKey<Enchantment> createKey(String name) {
        return ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath("enderite", name));
    }
}
