// Stand-in for the game.
package net.minecraft.client.player;

public class LocalPlayer extends net.minecraft.world.entity.player.Player {}
