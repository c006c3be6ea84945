// Stand-in host for the README's example and the tests.
package example;

import com.nornetix.simplyusekey.SimplyUseKey;
import com.nornetix.simplyusekey.client.KeyBindings;
import com.nornetix.simplyusekey.network.NetworkHandler;
import java.util.List;
import net.minecraft.client.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Example {
    public static final LocalPlayer player = new LocalPlayer();
    public static final ServerPlayer serverPlayer = new ServerPlayer();

    // Constructs the mod as Forge would; answers its key mappings.
    public static List<KeyMapping> load() throws Exception {
        Minecraft.m_91087_().f_91074_ = player;
        NetworkHandler.INSTANCE.serverPlayer = serverPlayer;
        new SimplyUseKey();
        RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
        FMLJavaModLoadingContext.get().getModEventBus().post(keys);
        return keys.mappings;
    }

    public static ItemStack item(String name) {
        Item item = new Item();
        ForgeRegistries.ITEMS.put(item, new ResourceLocation(name.split(":")[0], name.split(":")[1]));
        return new ItemStack(item);
    }

    // Holds the stack, sets the key and ticks; answers the players' state.
    public static String tick(ItemStack stack, boolean down, Phase phase) throws Exception {
        player.mainHand = stack;
        KeyBindings.EXAMPLE_KEY.setDown(down);
        MinecraftForge.EVENT_BUS.post(new ClientTickEvent(phase));
        return "tags " + player.m_19880_() + ", using " + player.m_7655_() + "; server tags " + serverPlayer.m_19880_();
    }

    public static void main(String[] args) throws Exception {
        for (KeyMapping key : load()) System.out.println(key.name + ": key " + key.key + " in " + key.category);
        ItemStack stack = item(args[0]);
        for (String step : List.of("pressed", "held", "released")) {
            System.out.println(step + ": " + tick(stack, !step.equals("released"), Phase.END));
        }
    }
}
