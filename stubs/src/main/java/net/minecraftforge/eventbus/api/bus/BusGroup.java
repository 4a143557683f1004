// Stand-in for Forge's BusGroup.
package net.minecraftforge.eventbus.api.bus;

public record BusGroup(String name) {
    public static BusGroup create(String name) {
        return new BusGroup(name);
    }
}
