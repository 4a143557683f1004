// Stand-in for Forge's net.minecraftforge.fml.loading.FMLLoader: knows the physical side the game was launched as.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLLoader {
    private static volatile Dist dist = Dist.DEDICATED_SERVER;

    private FMLLoader() {
    }

    public static Dist getDist() {
        return dist;
    }

    /** Host side: set by the launcher (start example, tests) before any mod is constructed. */
    public static void setDist(Dist side) {
        dist = side;
    }
}
