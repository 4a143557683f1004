/*
 * Client-to-server packet carrying one boolean for whether the teleport key is down.
 */
package com.evladex.enderite.core.client;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

import org.jetbrains.annotations.NotNull;

public record KeyPressedPayload(boolean pressed) implements CustomPacketPayload {
    public static final CustomPacketPayload.Type<KeyPressedPayload> TYPE = new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("enderite", "key_pressed"));
    /**
     * The codec writes and reads that single boolean and rebuilds the record through its
     * constructor. type() returns TYPE, whose enderite:key_pressed id is what the networking layer
     * routes on.
     */
    public static final StreamCodec<FriendlyByteBuf, KeyPressedPayload> CODEC = StreamCodec.composite(ByteBufCodecs.BOOL, KeyPressedPayload::pressed, KeyPressedPayload::new);
    
    @Override
    public @NotNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
