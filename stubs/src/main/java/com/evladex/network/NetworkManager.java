// Replacement for the maker's com.evladex.network library: registers play payload types with their codec and handler; the handler's context names the sending player.
package com.evladex.network;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;

public final class NetworkManager {
    static final Map<Identifier, Registration<?>> C2S = new ConcurrentHashMap<>();

    private NetworkManager() {
    }

    public static <T extends CustomPacketPayload> void playC2S(CustomPacketPayload.Type<T> type, StreamCodec<? super FriendlyByteBuf, T> codec, PacketHandler<T> handler) {
        C2S.put(type.id(), new Registration<>(codec, handler));
    }

    @FunctionalInterface
    public interface PacketHandler<T extends CustomPacketPayload> {
        void handle(T payload, PacketContext context);
    }

    public interface PacketContext {
        void queue(Runnable task);

        Player getPlayer();
    }

    record Registration<T extends CustomPacketPayload>(StreamCodec<? super FriendlyByteBuf, T> codec, PacketHandler<T> handler) {
        @SuppressWarnings("unchecked")
        void deliver(FriendlyByteBuf buffer, CustomPacketPayload payload, Player sender) {
            codec.encode(buffer, (T) payload);
            handler.handle(codec.decode(buffer), new PacketContext() {
                public void queue(Runnable task) {
                    task.run();
                }

                public Player getPlayer() {
                    return sender;
                }
            });
        }
    }
}
