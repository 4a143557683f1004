// Stand-in for Minecraft's net.minecraft.tags.EnchantmentTags: the vanilla enchantment tag keys the project names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.enchantment.Enchantment;

public final class EnchantmentTags {
    public static final TagKey<Enchantment> IN_ENCHANTING_TABLE = create("in_enchanting_table");
    public static final TagKey<Enchantment> NON_TREASURE = create("non_treasure");
    public static final TagKey<Enchantment> TOOLTIP_ORDER = create("tooltip_order");
    public static final TagKey<Enchantment> TRADEABLE = create("tradeable");
    public static final TagKey<Enchantment> TREASURE = create("treasure");

    private static TagKey<Enchantment> create(String name) {
        return TagKey.create(Registries.ENCHANTMENT, Identifier.withDefaultNamespace(name));
    }
}
