// Stand-in for the game.
package net.minecraft.resources;

public class ResourceLocation {
    private final String namespace;

    /**
     * Drops the path and validates nothing, unlike the game.
     */
    public ResourceLocation(String namespace, String path) { this.namespace = namespace; }
    public String m_135827_() { return namespace; }
}
