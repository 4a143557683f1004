/*
 * Starts the Forge entry point on the client side in a JUnit temporary run directory. It checks
 * that the same content registers as in the common code and that the Forge condition codec is in
 * Forge's condition serializer registry. It also checks that the client config, the key mapping
 * and the block entity renderer appear. The run directory property, the loader's dist and the
 * platform environment are all set before the mod is constructed, so it starts as a client.
 */
package com.evladex.enderite.forge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evladex.enderite.core.client.ModKeyMappings;
import com.evladex.enderite.core.init.ModBlockEntities;
import com.evladex.enderite.core.init.ModItems;
import com.evladex.enderite.forge.common.condition.ForgeElytraChestplateCraftingCondition;
import com.evladex.event.events.client.ClientLifecycleEvent;
import com.evladex.platform.EnvironmentType;
import com.evladex.platform.Platform;
import com.evladex.registration.registry.client.KeyMappingRegistry;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ForgeStartClientTest {
    @TempDir
    static Path runDir;

    @BeforeAll
    static void start() {
        System.setProperty("evladex.runDir", runDir.toString());
        FMLLoader.setDist(Dist.CLIENT);
        Platform.setEnvironment(EnvironmentType.CLIENT);
        // Constructing EnderiteForge with a loading context for the enderite mod id runs the mod's
        // setup.
        new EnderiteForge(new FMLJavaModLoadingContext("enderite"));
    }

    @Test
    void registersTheSameContentOnTheClient() {
        assertSame(ModItems.ENDERITE_SWORD.get(), BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("enderite", "enderite_sword")));
        assertSame(ForgeElytraChestplateCraftingCondition.CODEC,
                ForgeRegistries.CONDITION_SERIALIZERS.getValue(Identifier.fromNamespaceAndPath("enderite", "elytra_chestplate_crafting")));
    }

    @Test
    void runsTheClientPart() {
        assertTrue(Files.exists(runDir.resolve("config/enderite/enderite-client.toml")));
        // Equality with a one-element list shows the sword teleport key is the only mapping.
        assertEquals(List.of(ModKeyMappings.SWORD_TELEPORT), KeyMappingRegistry.getMappings());
        // There are no renderers before the client-started event. Afterwards the key set holds
        // exactly the anchor's block entity type.
        assertTrue(BlockEntityRenderers.createEntityRenderers(new BlockEntityRendererProvider.Context()).isEmpty());
        ClientLifecycleEvent.CLIENT_STARTED.invoker().stateChanged(Minecraft.getInstance());
        assertEquals(Set.of(ModBlockEntities.END_RESPAWN_ANCHOR_BLOCK_ENTITY.get()),
                BlockEntityRenderers.createEntityRenderers(new BlockEntityRendererProvider.Context()).keySet());
    }
}
