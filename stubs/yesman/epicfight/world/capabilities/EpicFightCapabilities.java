// Stand-in for Epic Fight.
package yesman.epicfight.world.capabilities;

import java.util.*;
import net.minecraft.world.entity.Entity;

public class EpicFightCapabilities {
    /**
     * Patches are looked up in this map here, while Epic Fight reads them from the entity's
     * capability.
     */
    public static final Map<Entity, Object> PATCHES = new WeakHashMap<>();

    public static <T> T getEntityPatch(Entity entity, Class<T> type) {
        Object patch = PATCHES.get(entity);
        return type.isInstance(patch) ? type.cast(patch) : null;
    }
}
