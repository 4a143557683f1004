// Replacement for the maker's com.evladex.event library: client lifecycle events.
package com.evladex.event.events.client;

import com.evladex.event.Event;

import net.minecraft.client.Minecraft;

public interface ClientLifecycleEvent {
    Event<ClientState> CLIENT_STARTED = Event.create(listeners -> client -> listeners.forEach(l -> l.stateChanged(client)));

    interface ClientState {
        void stateChanged(Minecraft client);
    }
}
