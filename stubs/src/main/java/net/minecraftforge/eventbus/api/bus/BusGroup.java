// Stand-in for Forge's EventBus 7 net.minecraftforge.eventbus.api.bus.BusGroup: a named group of event buses (a mod's bus group).
package net.minecraftforge.eventbus.api.bus;

public final class BusGroup {
    private final String name;

    private BusGroup(String name) {
        this.name = name;
    }

    public static BusGroup create(String name) {
        return new BusGroup(name);
    }

    public String name() {
        return this.name;
    }

    @Override
    public String toString() {
        return "BusGroup[" + this.name + "]";
    }
}
