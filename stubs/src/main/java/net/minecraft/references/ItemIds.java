// Stand-in for Minecraft's ItemIds.
package net.minecraft.references;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public class ItemIds {
    public static final ResourceKey<Item> TRIDENT = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace("trident"));
}
