// Replacement for the maker's com.evladex.network library: registers play payload types with their codec and handler.
package com.evladex.network;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public final class NetworkManager {
    private static final Map<Identifier, Registration<?>> C2S = new ConcurrentHashMap<>();

    private NetworkManager() {
    }

    /** A client-to-server payload: sent with PlayNetworking.sendToServer, handled on the server. */
    public static <T extends CustomPacketPayload> void playC2S(CustomPacketPayload.Type<T> type, StreamCodec<? super FriendlyByteBuf, T> codec, PacketHandler<T> handler) {
        if (C2S.putIfAbsent(type.id(), new Registration<>(type, codec, handler)) != null) {
            throw new IllegalStateException("Payload type " + type.id() + " is already registered");
        }
    }

    static Registration<?> getC2S(Identifier id) {
        return C2S.get(id);
    }

    @FunctionalInterface
    public interface PacketHandler<T extends CustomPacketPayload> {
        void handle(T payload, PacketContext context);
    }

    public interface PacketContext {
        /** Runs the task on the receiving side's main thread (here: at once). */
        void queue(Runnable task);
    }

    record Registration<T extends CustomPacketPayload>(CustomPacketPayload.Type<T> type, StreamCodec<? super FriendlyByteBuf, T> codec, PacketHandler<T> handler) {
    }
}
