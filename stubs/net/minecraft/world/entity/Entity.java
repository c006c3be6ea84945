// Stand-in for the game.
package net.minecraft.world.entity;

import java.util.*;

public abstract class Entity {
    private final Set<String> tags = new HashSet<>();
    public double x, y, z;
    public int f_19797_;

    public Set<String> m_19880_() { return tags; }
    /**
     * Adds without the game's cap on the number of tags.
     */
    public boolean m_20049_(String tag) { return tags.add(tag); }
    public boolean m_20137_(String tag) { return tags.remove(tag); }
    public double m_20280_(Entity o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }
}
