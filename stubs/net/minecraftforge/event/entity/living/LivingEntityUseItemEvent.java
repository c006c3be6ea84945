// Stand-in for Forge.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.item.ItemStack;

public class LivingEntityUseItemEvent {
    public static class Start {
        private final ItemStack item;

        /**
         * Carries no entity or duration, unlike Forge.
         */
        public Start(ItemStack item) { this.item = item; }
        public ItemStack getItem() { return item; }
    }
}
