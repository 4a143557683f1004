// Stand-in for Minecraft's net.minecraft.client.Minecraft: the client singleton with its local player and shift-key state, both set by the host.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;

import org.jetbrains.annotations.Nullable;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** The player this client controls; null on the title screen. The host assigns it. */
    @Nullable
    public LocalPlayer player;

    private boolean shiftDown;

    private Minecraft() {
    }

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /** Whether a shift key is held, as last reported by the host. */
    public boolean hasShiftDown() {
        return shiftDown;
    }

    /** Host side: reports the shift keys' state (there is no window here). */
    public void setShiftDown(boolean shiftDown) {
        this.shiftDown = shiftDown;
    }
}
