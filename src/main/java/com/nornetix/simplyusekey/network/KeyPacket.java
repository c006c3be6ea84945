/*
 * Carries one boolean, whether the key is down, from the client to the server player that sent it.
 * encode and decode write and read only that boolean. handle adds the "canuseskill" tag to the
 * sender when the boolean is true and removes it when false.
 */
package com.nornetix.simplyusekey.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class KeyPacket {
    private final boolean pressed;

    public KeyPacket(boolean pressed) {
        this.pressed = pressed;
    }

    public static void encode(KeyPacket packet, FriendlyByteBuf buf) {
        buf.writeBoolean(packet.pressed);
    }

    public static KeyPacket decode(FriendlyByteBuf buf) {
        return new KeyPacket(buf.readBoolean());
    }

    /** The server player carries "canuseskill" while the key is held. */
    public static void handle(KeyPacket packet, Supplier<NetworkEvent.Context> context) {
        // The tag change is queued with enqueueWork so that it runs on the server's main thread,
        // not on the network thread that received the packet.
        context.get().enqueueWork(() -> {
            if (packet.pressed) {
                context.get().getSender().m_20049_("canuseskill");
            } else {
                context.get().getSender().m_20137_("canuseskill");
            }
        });
        context.get().setPacketHandled(true);
    }
}
