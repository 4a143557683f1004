/*
 * Acts as the Forge entry point for the "enderite" mod. It records the mod's event bus group
 * through a shared hook, runs common initialization, and registers the recipe condition codecs on
 * that bus group. Client initialization runs only on the client distribution.
 */
package com.evladex.enderite.forge;

import com.evladex.enderite.Enderite;
import com.evladex.enderite.forge.init.ModConditions;
import com.evladex.hooks.EventBusGroupHooks;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLLoader;

@Mod("enderite")
@SuppressWarnings("removal")
public class EnderiteForge {
    public EnderiteForge(FMLJavaModLoadingContext context) {
        // The bus group returned by the hook, not the context's directly, is the one the deferred
        // register is later attached to.
        BusGroup modBusGroup = EventBusGroupHooks.putModEventBus("enderite", context.getModBusGroup());
        Enderite.init();

        ModConditions.CONDITION_SERIALIZERS.register(modBusGroup);

        // Dedicated servers skip clientInit.
        if (FMLLoader.getDist() == Dist.CLIENT) {
            Enderite.clientInit();
        }
    }
}
