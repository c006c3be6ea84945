// Stand-in for the game.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/**
 * Unlike the game's class, which extends ByteBuf, this one only wraps a ByteBuf and reads and
 * writes booleans.
 */
public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }
    public void writeBoolean(boolean value) { source.writeBoolean(value); }
    public boolean readBoolean() { return source.readBoolean(); }
}
