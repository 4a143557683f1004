// Stand-in for Minecraft's net.minecraft.client.player.LocalPlayer: the player the client controls; the host makes one with new LocalPlayer(level) and puts it in Minecraft.getInstance().player.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    public LocalPlayer(Level level) {
        super(level);
    }
}
