// Stand-in for Forge.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private final Map<Class<?>, Consumer<Object>> messages = new HashMap<>();
    public ServerPlayer serverPlayer;

    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        // Ignores the id and, unlike Forge, loops the message back in-process to the handler, with
        // serverPlayer as the sender.
        messages.put(type, message -> {
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            encoder.accept(type.cast(message), buf);
            NetworkEvent.Context context = new NetworkEvent.Context(serverPlayer);
            handler.accept(decoder.apply(buf), () -> context);
        });
    }

    public void sendToServer(Object message) {
        if (!messages.containsKey(message.getClass())) throw new IllegalArgumentException("Invalid message " + message);
        messages.get(message.getClass()).accept(message);
    }
}
