// Stand-in for the game.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public abstract class LivingEntity extends Entity {
    public ItemStack mainHand = ItemStack.EMPTY;
    private InteractionHand usedHand;

    public ItemStack m_21205_() { return mainHand; }
    public boolean m_6117_() { return usedHand != null; }
    public InteractionHand m_7655_() { return usedHand; }
    /**
     * Records only the hand; the game also requires a non-empty item.
     */
    public void m_6672_(InteractionHand hand) { usedHand = hand; }
    public void releaseUsingItem() { usedHand = null; }
}
