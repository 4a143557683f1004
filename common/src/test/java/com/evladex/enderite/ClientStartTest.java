/*
 * Starts the mod once for the class on the client side through TestGame, with an empty common
 * config, then checks registration, the client-only parts, the creative tab and the sword key.
 * Registration checks require every holder of each register to sit under the enderite namespace
 * and to be the very object its game registry returns, with fixed counts per register. The
 * renderer check fires the client-started event and then looks again, and the key test sets the
 * game's local player. Static state such as that player and the key-press map is shared by every
 * test in the class.
 */
package com.evladex.enderite;

import static org.junit.jupiter.api.Assertions.*;

import com.evladex.enderite.core.client.ModKeyMappings;
import com.evladex.enderite.core.init.ModBlockEntities;
import com.evladex.enderite.core.init.ModBlocks;
import com.evladex.enderite.core.init.ModCreativeModeTabs;
import com.evladex.enderite.core.init.ModCriteriaTriggers;
import com.evladex.enderite.core.init.ModDataComponentTypes;
import com.evladex.enderite.core.init.ModItems;
import com.evladex.enderite.core.init.ModMobEffects;
import com.evladex.event.events.client.ClientLifecycleEvent;
import com.evladex.platform.EnvironmentType;
import com.evladex.registration.registries.SuppliedHolder;
import com.evladex.registration.registry.client.KeyMappingRegistry;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ClientStartTest {
    @BeforeAll
    static void start() throws Exception {
        // The empty text still writes a common config file before init, so nothing overrides the
        // defaults.
        TestGame.start(EnvironmentType.CLIENT, "");
    }

    /**
     * Walks every holder in the register, compares by identity rather than equality, and counts as
     * it goes. The count must match exactly, so adding or removing an entry fails even when all
     * the others resolve.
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
    void initRegistersEverythingUnderTheModIdAndTheClientParts() {
        // The counts are fixed expectations, 12 blocks and 33 items for instance, and must change
        // along with the registered content.
        assertRegistered(ModBlocks.BLOCKS, BuiltInRegistries.BLOCK, 12);
        assertRegistered(ModItems.ITEMS, BuiltInRegistries.ITEM, 33);
        assertRegistered(ModBlockEntities.BLOCK_ENTITIES, BuiltInRegistries.BLOCK_ENTITY_TYPE, 1);
        assertRegistered(ModMobEffects.MOB_EFFECTS, BuiltInRegistries.MOB_EFFECT, 1);
        assertRegistered(ModCreativeModeTabs.CREATIVE_MODE_TABS, BuiltInRegistries.CREATIVE_MODE_TAB, 1);
        assertRegistered(ModCriteriaTriggers.CRITERION_TRIGGER, BuiltInRegistries.TRIGGER_TYPE, 1);
        assertRegistered(ModDataComponentTypes.DATA_COMPONENT_TYPES, BuiltInRegistries.DATA_COMPONENT_TYPE, 1);
        assertRegistered(ModDataComponentTypes.ENCHANTMENT_EFFECT_TYPES, BuiltInRegistries.ENCHANTMENT_EFFECT_COMPONENT_TYPE, 1);
        // The field is named CHARGES but its registry path is teleport_charges, so the full id is
        // checked.
        assertEquals("enderite:teleport_charges", ModDataComponentTypes.CHARGES.getId().toString());

        // The client config exists because TestGame.start ran clientInit for the CLIENT side.
        assertTrue(Files.exists(TestGame.config("client")));
        assertTrue(KeyMappingRegistry.getMappings().contains(ModKeyMappings.SWORD_TELEPORT));
        var context = new BlockEntityRendererProvider.Context();
        // The anchor's renderer is absent after init and present once the client-started event
        // fires with the game instance, which shows it is added on that event.
        assertFalse(BlockEntityRenderers.createEntityRenderers(context).containsKey(ModBlockEntities.END_RESPAWN_ANCHOR_BLOCK_ENTITY.get()));
        ClientLifecycleEvent.CLIENT_STARTED.invoker().stateChanged(Minecraft.getInstance());
        assertTrue(BlockEntityRenderers.createEntityRenderers(context).containsKey(ModBlockEntities.END_RESPAWN_ANCHOR_BLOCK_ENTITY.get()));
    }

    @Test
    void creativeTabListsTheItemsInTheCodesOrder() {
        CreativeModeTab tab = ModCreativeModeTabs.ENDERITE_TAB.get();
        // Contents are built first so that getDisplayItems reflects what the tab generates.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        List<String> ids = new ArrayList<>();
        for (ItemStack stack : tab.getDisplayItems()) ids.add(BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath());
        // Compared as an ordered list, so moving an item in the tab fails the test. Only 32 paths
        // are listed against 33 registered items, so one item is not shown in the tab.
        assertEquals(List.of("enderite_upgrade_smithing_template", "ender_crystal_shard", "raw_enderite", "enderite_scrap", "enderite_nugget", "enderite_ingot",
                "enderite_ore", "cracked_enderite_ore", "raw_enderite_block", "enderite_block", "end_respawn_anchor",
                "enderite_helmet", "enderite_chestplate", "enderite_elytra_chestplate", "enderite_leggings", "enderite_boots", "enderite_horse_armor", "enderite_nautilus_armor",
                "enderite_spear", "enderite_sword", "enderite_pickaxe", "enderite_axe", "enderite_shovel", "enderite_hoe", "ender_pearl_staff", "hardened_end_stone",
                "budding_ender_crystal", "ender_crystal_block", "ender_crystal_cluster", "large_ender_crystal_bud", "medium_ender_crystal_bud", "small_ender_crystal_bud"), ids);
        assertEquals(ModItems.ENDERITE_INGOT.get(), tab.getIconItem().getItem());
    }

    @Test
    void swordKeySendsItsStateToTheServerOnlyWithAPlayer() {
        KeyMappingRegistry.keyDown(GLFW.GLFW_KEY_LEFT_SHIFT);
        // This press happens before any local player is set, and the empty map shows nothing was
        // recorded.
        assertTrue(Enderite.ENDERITE_SWORD_KEY_PRESSED.isEmpty(), "nothing is sent without a player");
        LocalPlayer player = new LocalPlayer(new ServerLevel(Level.OVERWORLD));
        // Setting the static player field lets later key events find a player, and it stays set
        // for any test that runs afterwards.
        Minecraft.getInstance().player = player;
        KeyMappingRegistry.keyDown(GLFW.GLFW_KEY_LEFT_SHIFT);
        // The map is keyed by the player's UUID. The press stores true and the release overwrites
        // it with false, so there is still one entry, not two.
        assertEquals(Map.of(player.getUUID(), true), Enderite.ENDERITE_SWORD_KEY_PRESSED);
        KeyMappingRegistry.keyUp(GLFW.GLFW_KEY_LEFT_SHIFT);
        assertEquals(Map.of(player.getUUID(), false), Enderite.ENDERITE_SWORD_KEY_PRESSED);
    }
}
