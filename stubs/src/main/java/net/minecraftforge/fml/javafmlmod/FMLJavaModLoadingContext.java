// Stand-in for Forge's FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.bus.BusGroup;

public class FMLJavaModLoadingContext {
    private final BusGroup modBusGroup;

    public FMLJavaModLoadingContext(String modId) {
        modBusGroup = BusGroup.create("modBusFor" + modId);
    }

    public BusGroup getModBusGroup() {
        return modBusGroup;
    }
}
