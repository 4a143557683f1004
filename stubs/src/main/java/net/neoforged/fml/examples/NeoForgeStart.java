// Example host with no NeoForge counterpart: starts the mod (client, server or data run) and prints the result.
package net.neoforged.fml.examples;

import com.evladex.event.events.client.ClientLifecycleEvent;
import com.evladex.platform.EnvironmentType;
import com.evladex.platform.Platform;
import com.evladex.registration.registry.client.KeyMappingRegistry;
import com.mojang.serialization.Lifecycle;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.data.event.GatherDataEvent;

public final class NeoForgeStart {
    public static void main(String[] args) throws Exception {
        // No argument means client; data needs the output folder as a second argument, and any
        // mode other than data or server also runs as client.
        String mode = args.length > 0 ? args[0] : "client";
        if (mode.equals("data")) {
            runData(Path.of(args[1]));
            System.out.println("Data written to " + Path.of(args[1]).toAbsolutePath());
            return;
        }
        Dist dist = mode.equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT;
        // Rounded down to a whole second so that files whose modification time is kept in whole
        // seconds still pass the filter below: 5,678 ms becomes 5,000.
        long started = System.currentTimeMillis() / 1000 * 1000;
        start(dist);
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            List<String> ids = registry.keySet().stream().filter(id -> id.getNamespace().equals("enderite")).map(Object::toString).toList();
            if (!ids.isEmpty()) System.out.println(registry.key().identifier() + ": " + ids);
        }
        if (dist.isClient()) {
            System.out.println("key mappings: " + KeyMappingRegistry.getMappings().stream().map(k -> k.getName()).toList());
            System.out.println("block entity renderers: " + BlockEntityRenderers.createEntityRenderers(new BlockEntityRendererProvider.Context())
                    .keySet().stream().map(type -> String.valueOf(BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(type))).toList());
        }
        try (Stream<Path> files = Files.walk(Platform.getConfigDirectory())) {
            files.filter(Files::isRegularFile).filter(file -> file.toFile().lastModified() >= started).forEach(file -> System.out.println("config written: " + file));
        }
    }

    public static ModContainer start(Dist dist) throws ReflectiveOperationException {
        Platform.setEnvironment(dist.isClient() ? EnvironmentType.CLIENT : EnvironmentType.SERVER);
        IEventBus bus = BusBuilder.builder().build();
        ModContainer container = new ModContainer("enderite", bus);
        // NeoForge fills mod constructor parameters in any order or subset, but this host needs
        // exactly a public (IEventBus, Dist, ModContainer) constructor.
        Class.forName("com.evladex.enderite.neoforge.EnderiteNeoForge").getConstructor(IEventBus.class, Dist.class, ModContainer.class).newInstance(bus, dist, container);
        if (dist.isClient()) {
            ClientLifecycleEvent.CLIENT_STARTED.invoker().stateChanged(Minecraft.getInstance());
        }
        return container;
    }

    public static void runData(Path outputFolder) throws ReflectiveOperationException {
        ModContainer container = start(Dist.CLIENT);
        MappedRegistry<Biome> biomes = new MappedRegistry<>(Registries.BIOME, Lifecycle.stable());
        for (ResourceKey<Biome> key : List.of(Biomes.THE_END, Biomes.END_HIGHLANDS, Biomes.END_MIDLANDS, Biomes.SMALL_END_ISLANDS, Biomes.END_BARRENS)) {
            Registry.register(biomes, key, new Biome());
        }
        MappedRegistry<Enchantment> enchantments = new MappedRegistry<>(Registries.ENCHANTMENT, Lifecycle.stable());
        for (ResourceKey<Enchantment> key : List.of(Enchantments.SILK_TOUCH, Enchantments.FORTUNE)) {
            Registry.register(enchantments, key, new Enchantment(Component.translatable("enchantment.minecraft." + key.identifier().getPath()), DataComponentMap.EMPTY));
        }
        RegistryAccess access = new RegistryAccess.ImmutableRegistryAccess(List.of(BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK, BuiltInRegistries.ENTITY_TYPE, biomes, enchantments)).freeze();
        DataGenerator generator = new DataGenerator(outputFolder);
        container.getEventBus().post(new GatherDataEvent.Client(container, generator, CompletableFuture.completedFuture(access)));
        generator.run();
    }
}
