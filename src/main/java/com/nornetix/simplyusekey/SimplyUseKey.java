/*
 * Sets the mod up when Forge constructs it. NetworkHandler.register runs on both sides. Only on
 * the client are the key bindings hooked to the mod event bus and the key input handler hooked to
 * the game event bus.
 */
package com.nornetix.simplyusekey;

import com.nornetix.simplyusekey.client.KeyBindings;
import com.nornetix.simplyusekey.client.KeyInputHandler;
import com.nornetix.simplyusekey.network.NetworkHandler;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod("simplyusekey")
public class SimplyUseKey {
    public SimplyUseKey() {
        NetworkHandler.register();
        if (FMLEnvironment.dist == Dist.CLIENT) {
            // KeyBindings is registered as a class, so only its static @SubscribeEvent methods are
            // bound; the handler below is an instance, so its instance methods are bound.
            FMLJavaModLoadingContext.get().getModEventBus().register(KeyBindings.class);
            MinecraftForge.EVENT_BUS.register(new KeyInputHandler());
        }
    }
}
