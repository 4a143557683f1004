// Replacement for the maker's com.evladex.hooks library (Forge): each mod's bus group by mod id.
package com.evladex.hooks;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraftforge.eventbus.api.bus.BusGroup;

public final class EventBusGroupHooks {
    private static final Map<String, BusGroup> MOD_BUS_GROUPS = new ConcurrentHashMap<>();

    public static BusGroup putModEventBus(String modId, BusGroup group) {
        MOD_BUS_GROUPS.put(modId, group);
        return group;
    }

    public static Optional<BusGroup> getModEventBus(String modId) {
        return Optional.ofNullable(MOD_BUS_GROUPS.get(modId));
    }
}
