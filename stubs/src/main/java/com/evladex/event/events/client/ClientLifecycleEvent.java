// Replacement for the maker's com.evladex.event library: client lifecycle events.
package com.evladex.event.events.client;

import com.evladex.event.Event;

import net.minecraft.client.Minecraft;

public interface ClientLifecycleEvent {
    /** Fired by the host once the client has started. */
    Event<ClientState> CLIENT_STARTED = Event.create(listeners -> client -> {
        for (ClientState listener : listeners) listener.stateChanged(client);
    });

    @FunctionalInterface
    interface ClientState {
        void stateChanged(Minecraft client);
    }
}
