// Replacement for the maker's com.evladex.network library: sends a payload through its codec to its registered handler.
package com.evladex.network;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class PlayNetworking {
    private PlayNetworking() {
    }

    /** Encodes the payload into a buffer, decodes it again and hands the copy to the server handler. */
    public static void sendToServer(CustomPacketPayload payload) {
        NetworkManager.Registration<?> registration = NetworkManager.getC2S(payload.type().id());
        if (registration == null) throw new IllegalStateException("Payload type " + payload.type().id() + " is not registered with NetworkManager.playC2S");
        deliver(registration, payload);
    }

    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> void deliver(NetworkManager.Registration<T> registration, CustomPacketPayload payload) {
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        try {
            registration.codec().encode(buffer, (T) payload);
            T received = registration.codec().decode(buffer);
            if (buffer.isReadable()) throw new IllegalStateException("Payload " + registration.type().id() + " left " + buffer.readableBytes() + " bytes unread");
            registration.handler().handle(received, Runnable::run);
        } finally {
            buffer.release();
        }
    }
}
