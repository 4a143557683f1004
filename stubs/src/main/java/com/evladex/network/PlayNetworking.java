// Replacement for the maker's com.evladex.network library: sends a payload through its codec to its registered handler, from the client's player.
package com.evladex.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class PlayNetworking {
    private PlayNetworking() {
    }

    public static void sendToServer(CustomPacketPayload payload) {
        NetworkManager.Registration<?> registration = NetworkManager.C2S.get(payload.type().id());
        if (registration == null) throw new IllegalStateException("Payload type " + payload.type().id() + " is not registered");
        registration.deliver(new FriendlyByteBuf(Unpooled.buffer()), payload, Minecraft.getInstance().player);
    }
}
