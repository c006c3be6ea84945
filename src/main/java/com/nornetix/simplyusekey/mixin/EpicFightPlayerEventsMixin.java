/*
 * Hooks Epic Fight's item-use start handler lambda just before its setDuration call. For a
 * UniqueSwordItem or either of two Cataclysm items, the injection returns from the lambda, so that
 * call and anything after it in the lambda are skipped. Every other item runs the original code
 * unchanged.
 */
package com.nornetix.simplyusekey.mixin;

import com.github.L_Ender.cataclysm.init.ModItems;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.sweenus.simplyswords.item.UniqueSwordItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import yesman.epicfight.events.PlayerEvents;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

@Mixin(value = PlayerEvents.class, remap = false)
public abstract class EpicFightPlayerEventsMixin {

    // 完全阻止修改持续时间
    @Inject(
            method = "lambda$itemUseStartEvent$10",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraftforge/event/entity/living/LivingEntityUseItemEvent$Start;setDuration(I)V",
                    remap = false
            ),
            cancellable = true,
            remap = false
    )
    private static void preventBlockDurationOverride(
            LivingEntityUseItemEvent.Start event,
            PlayerPatch<?> playerpatch,
            CallbackInfo ci
    ) {
        // 检查特定物品
        if (isTargetItem(event.getItem())) {
            // 阻止setDuration调用
            ci.cancel();
        }
    }


    // 安全检查物品是否符合条件
    @Unique
    private static boolean isTargetItem(ItemStack stack) {
        // Empty stacks are rejected before m_41720_ is read.
        if (stack.m_41619_()) return false;

        Item item = stack.m_41720_();

        // Simply Swords物品
        if (item instanceof UniqueSwordItem) {
            // The instanceof test means any subclass of UniqueSwordItem also matches.
            return true;
        }

        // Cataclysm物品
        if (item == ModItems.THE_IMMOLATOR.get() ||
                item == ModItems.THE_ANNIHILATOR.get()) {
            // These are identity compares against the two registered item instances.
            return true;
        }

        // Anything else lets Epic Fight's setDuration run.
        return false;
    }
}
