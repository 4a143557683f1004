// Stand-in for Minecraft's net.minecraft.world.item.component.DamageResistant: the damage types (a tag) an item entity of this item ignores.
package net.minecraft.world.item.component;

import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;

public record DamageResistant(TagKey<DamageType> types) {
}
