/*
 * Replaces Simply Swords target lookups with Epic Fight's target. At HEAD, both hooks check
 * whether the caller is a Player whose PlayerPatch has a target, and if so return that target
 * instead of running the original search. findClosestTarget returns it at any distance, while
 * getTargetedEntity accepts it only within range. In every other case the original method runs.
 */
package com.nornetix.simplyusekey.mixin;

import java.util.Optional;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.sweenus.simplyswords.util.HelperMethods;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

@Mixin(value = HelperMethods.class, remap = false)
public class HelperMethodsMixin {

    @Inject(
            method = "findClosestTarget",
            at = @At("HEAD"),
            cancellable = true
    )
    private static void findClosestTarget(
            LivingEntity livingEntity,
            double maxDistance,
            double width,
            CallbackInfoReturnable<Optional<LivingEntity>> cir
    ) {

        // Non-player callers, players without a patch and patches with no target all fall through
        // to the original search.
        if (livingEntity instanceof Player player) {
            PlayerPatch<?> playerPatch = EpicFightCapabilities.getEntityPatch(player, PlayerPatch.class);

            if (playerPatch != null) {
                LivingEntity lockedTarget = playerPatch.getTarget();
                if (lockedTarget != null) {
                    // maxDistance and width are never consulted here.
                    cir.setReturnValue(Optional.of(lockedTarget));
                }
            }
        }
    }

    @Inject(
            method = "getTargetedEntity",
            at = @At("HEAD"),
            cancellable = true
    )
    private static void getTargetedEntity(
            Entity user,
            int range,
            CallbackInfoReturnable<Entity> cir
    ) {

        if (user instanceof Player player) {
            PlayerPatch<?> playerPatch = EpicFightCapabilities.getEntityPatch(player, PlayerPatch.class);

            if (playerPatch != null && playerPatch.getTarget() != null) {
                LivingEntity target = playerPatch.getTarget();
                // m_20280_ is compared with range squared. For example, range 8 gives 64, so a
                // value of 62.4 returns the target and 81 falls back to the original lookup.
                if (player.m_20280_(target) <= range * range) {
                    cir.setReturnValue(target);
                }
            }
        }
    }
}
