// Stand-in for the game.
package net.minecraft.client.multiplayer;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;

public class MultiPlayerGameMode {
    /**
     * Starts use without checking the item, unlike the game.
     */
    public void m_233721_(Player player, InteractionHand hand) { player.m_6672_(hand); }
    public void m_105277_(Player player) { player.releaseUsingItem(); }
}
