// Replacement for the maker's com.evladex.hooks library (Forge side): keeps each mod's bus group under its mod id.
package com.evladex.hooks;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraftforge.eventbus.api.bus.BusGroup;

public final class EventBusGroupHooks {
    private static final Map<String, BusGroup> MOD_BUS_GROUPS = new ConcurrentHashMap<>();

    private EventBusGroupHooks() {
    }

    /** Keeps the group under the mod id (the latest wins) and hands it back. */
    public static BusGroup putModEventBus(String modId, BusGroup group) {
        MOD_BUS_GROUPS.put(modId, group);
        return group;
    }

    /** The bus group kept under this mod id, if any. */
    public static Optional<BusGroup> getModEventBus(String modId) {
        return Optional.ofNullable(MOD_BUS_GROUPS.get(modId));
    }
}
