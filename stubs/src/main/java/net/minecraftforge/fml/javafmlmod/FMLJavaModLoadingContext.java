// Stand-in for Forge's net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext: what the loader hands a mod's constructor (its mod bus group).
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.bus.BusGroup;

public class FMLJavaModLoadingContext {
    private final BusGroup modBusGroup;

    /** Host side: the loader builds one context per mod, with the mod's own bus group. */
    public FMLJavaModLoadingContext(String modId) {
        this.modBusGroup = BusGroup.create("modBusFor" + modId);
    }

    public BusGroup getModBusGroup() {
        return this.modBusGroup;
    }
}
