// Stand-in for Forge.
package net.minecraftforge.fml.loading;

public class FMLEnvironment {
    /**
     * Fixed to CLIENT; Forge reports the actual physical side.
     */
    public static final net.minecraftforge.api.distmarker.Dist dist = net.minecraftforge.api.distmarker.Dist.CLIENT;
}
