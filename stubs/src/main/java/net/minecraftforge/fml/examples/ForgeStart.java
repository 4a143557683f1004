// Example host with no Forge counterpart: starts EnderiteForge as Forge would and prints what got registered.
package net.minecraftforge.fml.examples;

import com.evladex.configapi.config.Config;
import com.evladex.configapi.config.ConfigRegister;
import com.evladex.event.events.client.ClientLifecycleEvent;
import com.evladex.hooks.EventBusGroupHooks;
import com.evladex.platform.EnvironmentType;
import com.evladex.platform.Platform;
import com.evladex.registration.registry.client.KeyMappingRegistry;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.registries.ForgeRegistries;

public final class ForgeStart {
    public static void main(String[] args) throws Exception {
        // Only a first argument of client, in any case, gives the client side; no argument or any
        // other word runs as dedicated server.
        boolean client = args.length > 0 && args[0].equalsIgnoreCase("client");
        FMLLoader.setDist(client ? Dist.CLIENT : Dist.DEDICATED_SERVER);
        Platform.setEnvironment(client ? EnvironmentType.CLIENT : EnvironmentType.SERVER);

        Class<?> modClass = Class.forName("com.evladex.enderite.forge.EnderiteForge");
        String modId = modClass.getAnnotation(Mod.class).value();
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modId);
        // Unlike Forge's loader, this tries only a public constructor taking a single
        // FMLJavaModLoadingContext, and a mod without one fails here with NoSuchMethodException.
        modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
        if (client) {
            ClientLifecycleEvent.CLIENT_STARTED.invoker().stateChanged(Minecraft.getInstance());
        }

        System.out.println("Forge start (" + FMLLoader.getDist() + "), mod " + modId + ", bus group kept: "
                + EventBusGroupHooks.getModEventBus(modId).map(g -> g.name()).orElse("none"));
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            List<String> ids = registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).map(Identifier::getPath).toList();
            if (!ids.isEmpty()) System.out.println(registry.key().identifier() + " (" + ids.size() + "): " + String.join(", ", ids));
        }
        System.out.println("condition serializers: " + ForgeRegistries.CONDITION_SERIALIZERS.getKeys());
        System.out.println("key mappings: " + KeyMappingRegistry.getMappings().stream().map(k -> k.getName()).toList());
        System.out.println("block entity renderers: " + BlockEntityRenderers.createEntityRenderers(new BlockEntityRendererProvider.Context())
                .keySet().stream().map(type -> String.valueOf(BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(type))).toList());
        for (Config config : ConfigRegister.getConfigs()) System.out.println("config file: " + config.getPath());
    }
}
