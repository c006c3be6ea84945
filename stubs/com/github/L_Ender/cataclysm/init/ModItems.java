// Stand-in for Cataclysm.
package com.github.L_Ender.cataclysm.init;

import java.util.function.Supplier;
import net.minecraft.world.item.Item;

public class ModItems {
    private static final Item IMMOLATOR = new Item(), ANNIHILATOR = new Item();
    public static final Supplier<Item> THE_IMMOLATOR = () -> IMMOLATOR, THE_ANNIHILATOR = () -> ANNIHILATOR;
}
