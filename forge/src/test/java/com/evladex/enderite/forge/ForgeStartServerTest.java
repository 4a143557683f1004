/*
 * Starts the Forge entry point as a dedicated server in a JUnit temporary directory. It then
 * checks the registered content and the Forge condition serializer, that no client part runs, and
 * that the elytra chestplate crafting condition follows the common config. The crafting test edits
 * the common file and re-registers the common config so the condition sees each new value. The
 * tests share the run directory, the registries and the config files, and the crafting test leaves
 * the option at true.
 */
package com.evladex.enderite.forge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evladex.configapi.config.Config;
import com.evladex.configapi.config.ConfigRegister;
import com.evladex.enderite.Enderite;
import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.core.init.ModBlockEntities;
import com.evladex.enderite.core.init.ModBlocks;
import com.evladex.enderite.core.init.ModCreativeModeTabs;
import com.evladex.enderite.core.init.ModCriteriaTriggers;
import com.evladex.enderite.core.init.ModDataComponentTypes;
import com.evladex.enderite.core.init.ModItems;
import com.evladex.enderite.core.init.ModMobEffects;
import com.evladex.enderite.forge.common.condition.ForgeElytraChestplateCraftingCondition;
import com.evladex.enderite.forge.init.ModConditions;
import com.evladex.event.events.client.ClientLifecycleEvent;
import com.evladex.platform.EnvironmentType;
import com.evladex.platform.Platform;
import com.evladex.registration.registries.DeferredRegister;
import com.evladex.registration.registries.SuppliedHolder;
import com.evladex.registration.registry.client.KeyMappingRegistry;
import com.mojang.serialization.JsonOps;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ForgeStartServerTest {
    @TempDir
    static Path runDir;

    @BeforeAll
    static void start() {
        System.setProperty("evladex.runDir", runDir.toString());
        // Both the loader dist and the platform environment are set to the server side before
        // construction.
        FMLLoader.setDist(Dist.DEDICATED_SERVER);
        Platform.setEnvironment(EnvironmentType.SERVER);
        new EnderiteForge(new FMLJavaModLoadingContext("enderite"));
    }

    @Test
    void registersTheModContent() {
        // No counts are fixed here. assertAllIn only requires each register to be non-empty and
        // every entry to resolve to itself.
        assertAllIn(ModDataComponentTypes.DATA_COMPONENT_TYPES, BuiltInRegistries.DATA_COMPONENT_TYPE);
        assertAllIn(ModDataComponentTypes.ENCHANTMENT_EFFECT_TYPES, BuiltInRegistries.ENCHANTMENT_EFFECT_COMPONENT_TYPE);
        assertAllIn(ModBlocks.BLOCKS, BuiltInRegistries.BLOCK);
        assertAllIn(ModItems.ITEMS, BuiltInRegistries.ITEM);
        assertAllIn(ModBlockEntities.BLOCK_ENTITIES, BuiltInRegistries.BLOCK_ENTITY_TYPE);
        assertAllIn(ModMobEffects.MOB_EFFECTS, BuiltInRegistries.MOB_EFFECT);
        assertAllIn(ModCreativeModeTabs.CREATIVE_MODE_TABS, BuiltInRegistries.CREATIVE_MODE_TAB);
        assertAllIn(ModCriteriaTriggers.CRITERION_TRIGGER, BuiltInRegistries.TRIGGER_TYPE);
        assertSame(ModItems.ENDERITE_SWORD.get(), BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("enderite", "enderite_sword")));
    }

    @Test
    void registersTheConditionSerializer() {
        Identifier id = Identifier.fromNamespaceAndPath("enderite", "elytra_chestplate_crafting");
        // The holder's id, the Forge registry lookup by that id and the holder's value must all
        // lead to the same codec object.
        assertEquals(id, ModConditions.ELYTRA_CHESTPLATE_CRAFTING_CONDITION.getId());
        assertSame(ForgeElytraChestplateCraftingCondition.CODEC, ForgeRegistries.CONDITION_SERIALIZERS.getValue(id));
        assertSame(ForgeElytraChestplateCraftingCondition.CODEC, ModConditions.ELYTRA_CHESTPLATE_CRAFTING_CONDITION.get());
    }

    @Test
    void runsNoClientPartOnTheServer() {
        assertTrue(Files.exists(runDir.resolve("config/enderite/enderite-common.toml")));
        assertTrue(Files.exists(runDir.resolve("config/enderite/enderite-server.toml")));
        // No client config file is written on a dedicated server.
        assertFalse(Files.exists(runDir.resolve("config/enderite/enderite-client.toml")));
        assertTrue(KeyMappingRegistry.getMappings().isEmpty());
        // Even after the client-started event fires, the renderer map stays empty when the mod
        // started as a server.
        ClientLifecycleEvent.CLIENT_STARTED.invoker().stateChanged(Minecraft.getInstance());
        assertTrue(BlockEntityRenderers.createEntityRenderers(new BlockEntityRendererProvider.Context()).isEmpty());
    }

    @Test
    void followsTheCraftingOption() throws IOException {
        ICondition condition = ForgeElytraChestplateCraftingCondition.getInstance();
        // The condition is true first, in the freshly written common file.
        assertTrue(condition.test(ICondition.IContext.EMPTY, JsonOps.INSTANCE));
        setCrafting(false);
        assertFalse(condition.test(ICondition.IContext.EMPTY, JsonOps.INSTANCE));
        // Setting the option back to true leaves the file as it was for any test that runs later.
        setCrafting(true);
        assertTrue(condition.test(ICondition.IContext.EMPTY, JsonOps.INSTANCE));
    }

    /**
     * Rewrites the option in the common file, then re-registers the common config so the condition
     * reads the new value.
     */
    private static void setCrafting(boolean value) throws IOException {
        Path file = runDir.resolve("config/enderite/enderite-common.toml");
        String text = Files.readString(file);
        // The pattern accepts any word after the key, so it matches whatever the current value is.
        String edited = text.replaceAll("EnderiteElytraChestplateCrafting = \\w+", "EnderiteElytraChestplateCrafting = " + value);
        // An unmatched key would leave the text unchanged, and this stops the test instead of
        // letting it run on an unedited file.
        assertFalse(edited.equals(text));
        Files.writeString(file, edited);
        ConfigRegister.registerConfig(Enderite.MOD_ID, Config.ConfigType.COMMON, CommonConfig::new, "enderite/");
    }

    /**
     * Requires at least one entry, then checks that each holder is in the enderite namespace and
     * is the same object the registry returns for its id. The ? super T bound lets a register of a
     * subtype be checked against a wider registry.
     */
    private static <T> void assertAllIn(DeferredRegister<T> register, Registry<? super T> registry) {
        assertFalse(register.getEntries().isEmpty());
        for (SuppliedHolder<T> holder : register) {
            assertEquals("enderite", holder.getId().getNamespace());
            assertSame(holder.get(), registry.getValue(holder.getId()), holder.getId().toString());
        }
    }
}
