// Stand-in for the game.
package net.minecraft.client;

import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    public LocalPlayer f_91074_;
    /**
     * The game mode is always present here, unlike the game, where it stays null until a world is
     * joined.
     */
    public MultiPlayerGameMode f_91072_ = new MultiPlayerGameMode();

    public static Minecraft m_91087_() { return instance; }
}
