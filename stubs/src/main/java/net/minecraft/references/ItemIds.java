// Stand-in for Minecraft's net.minecraft.references.ItemIds: resource keys of vanilla items the code names.
package net.minecraft.references;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public class ItemIds {
    public static final ResourceKey<Item> TRIDENT = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace("trident"));
}
