package com.evladex.enderite.neoforge;

import com.evladex.enderite.Enderite;
import com.evladex.enderite.neoforge.init.ModConditions;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod(value = "enderite")
public class EnderiteNeoForge {
    public EnderiteNeoForge(IEventBus modEventBus, Dist dist, ModContainer modContainer) {
        // Common setup runs before the serializers are registered, and on both sides.
        Enderite.init();

        ModConditions.CONDITION_SERIALIZERS.register(modEventBus);

        // Client-only setup is skipped on a dedicated server.
        if (dist.isClient()) {
            Enderite.clientInit();
        }
    }
}
