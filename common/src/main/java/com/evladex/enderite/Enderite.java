/*
 * Sets up the mod: init registers the common and server configs, then each content registry and
 * the mod's events, and a client-to-server handler that records each player's sword key state in a
 * shared map. clientInit adds the client config and the teleport key mapping. It also delays
 * client event registration until the client has started, so those events are registered after
 * clientInit has returned.
 */
package com.evladex.enderite;

import com.evladex.configapi.config.Config;
import com.evladex.configapi.config.ConfigRegister;
import com.evladex.enderite.configs.ClientConfig;
import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.configs.ServerConfig;
import com.evladex.enderite.core.client.KeyPressedPayload;
import com.evladex.enderite.core.client.ModKeyMappings;
import com.evladex.enderite.core.init.ModBlockEntities;
import com.evladex.enderite.core.init.ModBlocks;
import com.evladex.enderite.core.init.ModCreativeModeTabs;
import com.evladex.enderite.core.init.ModCriteriaTriggers;
import com.evladex.enderite.core.init.ModDataComponentTypes;
import com.evladex.enderite.core.init.ModItems;
import com.evladex.enderite.core.init.ModMobEffects;
import com.evladex.event.events.client.ClientLifecycleEvent;
import com.evladex.network.NetworkManager;
import com.evladex.platform.EnvironmentType;
import com.evladex.platform.annotation.Environment;
import com.evladex.registration.registry.client.KeyMappingRegistry;
import com.mojang.logging.LogUtils;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;

public class Enderite {

    public static final String MOD_ID = "enderite";

    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Latest pressed state per player UUID, filled only by the KeyPressedPayload handler below; a
     * player with no entry has sent no packet yet.
     */
    public static final Map<UUID, Boolean> ENDERITE_SWORD_KEY_PRESSED = new ConcurrentHashMap<>();

    @SuppressWarnings("UnstableApiUsage")
    public static void init() {

        // config
        ConfigRegister.registerConfig(MOD_ID, Config.ConfigType.COMMON, CommonConfig::new, "enderite/");
        ConfigRegister.registerConfig(MOD_ID, Config.ConfigType.SERVER, ServerConfig::new, "enderite/");

        // init
        ModDataComponentTypes.DATA_COMPONENT_TYPES.register();
        ModDataComponentTypes.ENCHANTMENT_EFFECT_TYPES.register();
        ModBlocks.BLOCKS.register();
        ModItems.ITEMS.register();
        ModBlockEntities.BLOCK_ENTITIES.register();
        ModMobEffects.MOB_EFFECTS.register();
        ModCreativeModeTabs.CREATIVE_MODE_TABS.register();
        ModCriteriaTriggers.CRITERION_TRIGGER.register();

        // events
        EnderiteEvents.registerEvents();

        // networking
        NetworkManager.playC2S(KeyPressedPayload.TYPE, KeyPressedPayload.CODEC, (packet, context) -> {
            // The put is handed to context.queue rather than done directly, so the player lookup
            // and map write run later through the context, not inside the packet callback.
            context.queue(() -> ENDERITE_SWORD_KEY_PRESSED.put(context.getPlayer().getUUID(), packet.pressed()));
        });
    }

    @Environment(EnvironmentType.CLIENT)
    public static void clientInit() {

        ConfigRegister.registerConfig(MOD_ID, Config.ConfigType.CLIENT, ClientConfig::new, "enderite/");

        KeyMappingRegistry.register(ModKeyMappings.SWORD_TELEPORT);

        // Runs once the client has started, not during clientInit itself.
        ClientLifecycleEvent.CLIENT_STARTED.register(mc -> EnderiteClient.registerClientEvents());
    }
}
