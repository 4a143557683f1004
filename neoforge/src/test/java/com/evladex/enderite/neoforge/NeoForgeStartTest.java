/*
 * Starts the client host once in a temporary run directory and then checks what that start
 * produced: every mod registry entry is present under the enderite namespace with the exact
 * expected count, the three config files exist, the crafting condition's codec is reachable by id,
 * the sword teleport key mapping is registered, and the respawn anchor renderer is created.
 */
package com.evladex.enderite.neoforge;

import static org.junit.jupiter.api.Assertions.*;

import com.evladex.enderite.core.client.ModKeyMappings;
import com.evladex.enderite.core.init.ModBlockEntities;
import com.evladex.enderite.core.init.ModBlocks;
import com.evladex.enderite.core.init.ModCreativeModeTabs;
import com.evladex.enderite.core.init.ModCriteriaTriggers;
import com.evladex.enderite.core.init.ModDataComponentTypes;
import com.evladex.enderite.core.init.ModItems;
import com.evladex.enderite.core.init.ModMobEffects;
import com.evladex.enderite.neoforge.common.condition.NeoForgeElytraChestplateCraftingCondition;
import com.evladex.enderite.neoforge.init.ModConditions;
import com.evladex.registration.registries.SuppliedHolder;
import com.evladex.registration.registry.client.KeyMappingRegistry;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.examples.NeoForgeStart;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.Test;

class NeoForgeStartTest {
    /**
     * Walks every holder of a register, requiring the enderite namespace and that the registry
     * returns the very same object for the holder's id. The count catches entries added or
     * removed; an empty register passes the loop and fails only at the count.
     */
    private static <T> void assertRegistered(Iterable<? extends SuppliedHolder<? extends T>> register, Registry<T> registry, int count) {
        int n = 0;
        for (SuppliedHolder<? extends T> holder : register) {
            assertEquals("enderite", holder.getId().getNamespace());
            assertSame(holder.get(), registry.getValue(holder.getId()), holder.getId().toString());
            n++;
        }
        assertEquals(count, n);
    }

    @Test
    void clientStartRegistersEverythingTheConditionTheKeyAndTheRenderer() throws Exception {
        Path runDir = Files.createTempDirectory("enderite-neoforge");
        // Set before start; the config files checked below appear under this directory.
        System.setProperty("evladex.runDir", runDir.toString());
        NeoForgeStart.start(Dist.CLIENT);

        // Counts are exact, so adding a block or item means raising the number here; a thirteenth
        // block makes the 12 fail.
        assertRegistered(ModBlocks.BLOCKS, BuiltInRegistries.BLOCK, 12);
        assertRegistered(ModItems.ITEMS, BuiltInRegistries.ITEM, 33);
        assertRegistered(ModBlockEntities.BLOCK_ENTITIES, BuiltInRegistries.BLOCK_ENTITY_TYPE, 1);
        assertRegistered(ModMobEffects.MOB_EFFECTS, BuiltInRegistries.MOB_EFFECT, 1);
        assertRegistered(ModCreativeModeTabs.CREATIVE_MODE_TABS, BuiltInRegistries.CREATIVE_MODE_TAB, 1);
        assertRegistered(ModCriteriaTriggers.CRITERION_TRIGGER, BuiltInRegistries.TRIGGER_TYPE, 1);
        assertRegistered(ModDataComponentTypes.DATA_COMPONENT_TYPES, BuiltInRegistries.DATA_COMPONENT_TYPE, 1);
        for (String type : new String[]{"common", "server", "client"}) {
            // One file per config type, named like config/enderite/enderite-common.toml.
            assertTrue(Files.exists(runDir.resolve("config/enderite/enderite-" + type + ".toml")), type);
        }

        // The three identity checks tie one codec object to the registry lookup by id, to the
        // deferred holder and to the instance's codec method.
        assertSame(NeoForgeElytraChestplateCraftingCondition.CODEC,
                NeoForgeRegistries.CONDITION_SERIALIZERS.getValue(Identifier.fromNamespaceAndPath("enderite", "elytra_chestplate_crafting")));
        assertSame(NeoForgeElytraChestplateCraftingCondition.CODEC, ModConditions.ELYTRA_CHESTPLATE_CRAFTING_CONDITION.get());
        assertSame(NeoForgeElytraChestplateCraftingCondition.CODEC, NeoForgeElytraChestplateCraftingCondition.INSTANCE.codec());

        assertTrue(KeyMappingRegistry.getMappings().contains(ModKeyMappings.SWORD_TELEPORT));
        // The host fired the client-started event, which registers the anchor renderer.
        assertTrue(BlockEntityRenderers.createEntityRenderers(new BlockEntityRendererProvider.Context())
                .containsKey(ModBlockEntities.END_RESPAWN_ANCHOR_BLOCK_ENTITY.get()));
    }
}
