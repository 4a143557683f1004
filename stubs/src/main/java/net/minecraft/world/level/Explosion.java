// Stand-in for Minecraft's net.minecraft.world.level.Explosion: an explosion as blocks see it (its level, center and radius).
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public interface Explosion {
    ServerLevel level();

    Vec3 center();

    float radius();
}
