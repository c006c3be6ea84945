// Stand-in for Epic Fight.
package yesman.epicfight.world.capabilities.entitypatch.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;

public class PlayerPatch<T extends Player> {
    private final T original;
    public LivingEntity target;

    public PlayerPatch(T original) {
        this.original = original;
        // A patch registers itself when built here, while Epic Fight attaches patches through its
        // capability system.
        EpicFightCapabilities.PATCHES.put(original, this);
    }

    public T getOriginal() { return original; }
    public LivingEntity getTarget() { return target; }
}
