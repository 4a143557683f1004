// Stand-in for Minecraft's EntityTypeTagsProvider.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public abstract class EntityTypeTagsProvider extends TagsProvider<EntityType<?>> {
    public EntityTypeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId) {
        super(output, Registries.ENTITY_TYPE, lookupProvider, modId);
    }

    protected TagAppender<EntityType<?>, EntityType<?>> tag(TagKey<EntityType<?>> tag) {
        return appender(tag, type -> type.builtInRegistryHolder().key().identifier());
    }
}
