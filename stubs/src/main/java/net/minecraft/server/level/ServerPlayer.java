// Stand-in for Minecraft's net.minecraft.server.level.ServerPlayer: a player on the server, with its respawn point; the host makes one with new ServerPlayer(level).
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    private RespawnConfig respawnConfig;

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    @Override
    public ServerLevel level() {
        return (ServerLevel) super.level();
    }

    public RespawnConfig getRespawnConfig() {
        return respawnConfig;
    }

    /** Sets (or with null clears) where this player respawns; sendMessage has no chat to go to here. */
    public void setRespawnPosition(RespawnConfig respawnConfig, boolean sendMessage) {
        this.respawnConfig = respawnConfig;
    }

    public record RespawnConfig(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced) {
    }
}
