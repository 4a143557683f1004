/*
 * Declares a single entity-type tag key through a TagUtilities helper over the entity type
 * registry, using commonTag rather than modTag.
 */
package com.evladex.enderite.core.tags;

import com.evladex.api.TagUtilities;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public class ModEntityTypeTags {

    public static final TagUtilities<EntityType<?>> ENTITY_TYPE_TAGS = TagUtilities.create("enderite", Registries.ENTITY_TYPE);

    public static final TagKey<EntityType<?>> SENSITIVE_TO_ENDER_SLAYER = ENTITY_TYPE_TAGS.commonTag("sensitive_to_ender_slayer");
}
