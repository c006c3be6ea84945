/*
 * Turns the custom key into main-hand item use on the client, checked at the end of each tick. A
 * handled tick is one where the main-hand item's registry namespace is simplyswords, or a press is
 * still waiting for its release. On such a tick, a fresh press tags the player "canuseskill",
 * sends KeyPacket(true) and starts use. Press and release edges are also sent as KeyPacket
 * messages and mirrored locally. A release after a press removes the tag, sends false and stops
 * use. Two static flags carry key state from one tick to the next.
 */
package com.nornetix.simplyusekey.client;

import com.nornetix.simplyusekey.network.KeyPacket;
import com.nornetix.simplyusekey.network.NetworkHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

@OnlyIn(Dist.CLIENT)
public class KeyInputHandler {
    /**
     * This flag is updated only on handled ticks. After switching back to a matching item, a key
     * released meanwhile is reported as a false edge on the first handled tick.
     */
    private static boolean wasPressedLastTick = false;
    /**
     * This flag is set on a fresh press and cleared only by the release branch. While it is set,
     * the handler keeps running even with a non-matching item in hand.
     */
    private static boolean consumeTriggered = false;

    /**
     * Empty stacks and items with no registry key give false. Otherwise only the key's namespace
     * is compared.
     */
    public static boolean isFromSimplySwords(ItemStack stack) {
        if (stack.m_41619_()) return false;

        ResourceLocation registryName = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        if (registryName == null) return false;

        return "simplyswords".equals(registryName.m_135827_());
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // The helper methods read the local player without a null check, so this guard must come
        // first.
        if (event.phase != TickEvent.Phase.END || Minecraft.m_91087_().f_91074_ == null) return;

        LocalPlayer player = Minecraft.m_91087_().f_91074_;

        // 只处理SimplySwords的武器
        if (!isFromSimplySwords(player.m_21205_()) && !consumeTriggered) {
            // A press that added "canuseskill" still reaches its release path below.
            return;
        }

        boolean isNowPressed = KeyBindings.EXAMPLE_KEY.m_90857_();

        // A fresh press is checked separately from the held state. On the tick of a press, this
        // branch and the edge branch below can both send KeyPacket(true).
        if (KeyBindings.EXAMPLE_KEY.m_90859_()) {
            // 刚开始按住，执行特殊操作
            player.m_20049_("canuseskill");
            NetworkHandler.INSTANCE.sendToServer(new KeyPacket(true));
            startUsingItem();
            consumeTriggered = true;
        }

        // For example, pressing on one tick sends true once, holding sends nothing more, and
        // releasing sends false once.
        if (isNowPressed != wasPressedLastTick) {
            // 状态改变时发送网络包
            NetworkHandler.INSTANCE.sendToServer(new KeyPacket(isNowPressed));

            // 本地处理按键状态变化
            handleStateChange(isNowPressed);

            wasPressedLastTick = isNowPressed;
        }

        // On a release tick that follows a triggered press, both this branch and the edge branch
        // above send KeyPacket(false).
        if ((!isNowPressed && consumeTriggered)) {
            player.m_20137_("canuseskill");
            // 发送网络包告知服务器按键已释放
            NetworkHandler.INSTANCE.sendToServer(new KeyPacket(false));

            // 本地处理按键释放
            stopUsingItem();

            // 将消费触发标记设为false
            consumeTriggered = false;
        }

        // 如果按键持续按住，确保物品保持使用状态
        if (isNowPressed && player.f_19797_ % 10 == 0) {  // 每10tick检查一次
            maintainItemUse();
        }
    }

    /**
     * Local mirror of each edge sent above: true starts main-hand use, and false stops it.
     */
    private void handleStateChange(boolean newState) {
        if (newState) {
            startUsingItem();
        } else {
            stopUsingItem();
        }
    }

    /**
     * m_233721_ is called only while m_6117_ is false.
     */
    private void startUsingItem() {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (!player.m_6117_()) {
            Minecraft.m_91087_().f_91072_.m_233721_(player, InteractionHand.MAIN_HAND);
        }
    }

    /**
     * m_105277_ is called only while m_6117_ is true.
     */
    private void stopUsingItem() {
        if (Minecraft.m_91087_().f_91074_.m_6117_()) {
            Minecraft.m_91087_().f_91072_.m_105277_(Minecraft.m_91087_().f_91074_);
        }
    }

    /**
     * Nothing happens unless m_6117_ holds and m_7655_ is the main hand, so off-hand use is left
     * alone.
     */
    private void maintainItemUse() {
        // 确保物品使用状态保持
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player.m_6117_() && player.m_7655_() == InteractionHand.MAIN_HAND) {
            player.m_6672_(InteractionHand.MAIN_HAND);
        }
    }
}
