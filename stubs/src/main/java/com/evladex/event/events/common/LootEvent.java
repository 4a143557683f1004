// Replacement for the maker's com.evladex.event library: the loot table load event.
package com.evladex.event.events.common;

import com.evladex.event.Event;

import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

public final class LootEvent {
    /** A loot table is loaded; listeners may add pools to its builder. */
    public static final Event<ModifyLootTable> MODIFY_LOOT_TABLE = Event.create(listeners -> (key, table, registries) -> listeners.forEach(l -> l.modifyLootTable(key, table, registries)));

    private LootEvent() {}

    public interface ModifyLootTable { void modifyLootTable(ResourceKey<LootTable> key, LootTable.Builder table, HolderLookup.Provider registries); }
}
