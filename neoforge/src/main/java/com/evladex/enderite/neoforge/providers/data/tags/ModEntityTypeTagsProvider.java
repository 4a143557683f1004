/*
 * Generates entity type tag data, filling the mod's SENSITIVE_TO_ENDER_SLAYER tag with vanilla
 * ender mobs once the registry lookup resolves.
 */
package com.evladex.enderite.neoforge.providers.data.tags;

import com.evladex.enderite.core.tags.ModEntityTypeTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.EntityTypeTagsProvider;
import net.minecraft.world.entity.EntityType;

import org.jetbrains.annotations.NotNull;

public class ModEntityTypeTagsProvider extends EntityTypeTagsProvider {

    public ModEntityTypeTagsProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> provider) {
        super(packOutput, provider, "enderite");
    }

    @Override
    protected void addTags(HolderLookup.@NotNull Provider provider) {
        // Lists the enderman, endermite and ender dragon. Because the tag is data, a data pack can
        // add more entity types to it.
        this.tag(ModEntityTypeTags.SENSITIVE_TO_ENDER_SLAYER)
                .add(EntityType.ENDERMAN)
                .add(EntityType.ENDERMITE)
                .add(EntityType.ENDER_DRAGON);
    }
}
