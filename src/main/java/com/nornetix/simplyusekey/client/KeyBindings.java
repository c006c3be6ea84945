/*
 * Declares one client-only key mapping, bound to C by default and placed in its own category, and
 * adds it to the game's key list when Forge fires the key-mapping registration event.
 */
package com.nornetix.simplyusekey.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.lwjgl.glfw.GLFW;

@OnlyIn(Dist.CLIENT)
public class KeyBindings {
    public static final String KEY_CATEGORY = "key.category.simplyusekey.category";
    public static final String KEY_EXAMPLE = "key.simplyusekey.example";

    /**
     * KeyInputHandler polls this same instance each tick, so it must be the one passed to register
     * below.
     */
    public static final KeyMapping EXAMPLE_KEY = new KeyMapping(
            KEY_EXAMPLE,
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_C,  // Default to C
            KEY_CATEGORY
    );

    @SubscribeEvent
    public static void registerKeyBindings(RegisterKeyMappingsEvent event) {
        event.register(EXAMPLE_KEY);
    }
}
