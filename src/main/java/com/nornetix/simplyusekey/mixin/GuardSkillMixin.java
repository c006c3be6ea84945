/*
 * Makes Epic Fight's GuardSkill treat the held weapon as unavailable while the player carries the
 * "canuseskill" tag or "ts_canuse". KeyInputHandler adds "canuseskill" on key press and removes it
 * on release.
 */
package com.nornetix.simplyusekey.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import yesman.epicfight.skill.guard.GuardSkill;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;
import yesman.epicfight.world.capabilities.item.CapabilityItem;

@Mixin(value = GuardSkill.class, remap = false)
public class GuardSkillMixin {


    /**
     * At HEAD, a player tagged "canuseskill" or "ts_canuse" gets false and the original check
     * never runs; otherwise the original decides.
     */
    @Inject(
            method = "isHoldingWeaponAvailable",
            at = @At("HEAD"),
            cancellable = true
    )
    protected void isHoldingWeaponAvailable(PlayerPatch<?> playerpatch, CapabilityItem itemCapability, GuardSkill.BlockType blockType, CallbackInfoReturnable<Boolean> cir) {
        // Tags are read from the entity returned by getOriginal. The check runs on every call, so
        // guarding is available again as soon as both tags are gone.
        if (playerpatch.getOriginal().m_19880_().contains("canuseskill") || playerpatch.getOriginal().m_19880_().contains("ts_canuse")) {
            cir.setReturnValue(false);
        }
    }
}
