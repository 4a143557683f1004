// Stand-in for Forge's FMLLoader.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLLoader {
    private static volatile Dist dist = Dist.DEDICATED_SERVER;

    public static Dist getDist() {
        return dist;
    }

    /**
     * Forge's FMLLoader has no public setter; its loader fixes the side.
     */
    public static void setDist(Dist side) {
        dist = side;
    }
}
