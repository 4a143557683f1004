/*
 * Checks the mod's tools in a started game: the sword's pearl charges, key-driven teleport,
 * durability options and on-hit effects, the pickaxe's end stone speed and tooltip, and the ender
 * pearl staff's throw and cooldown. Config edits persist between tests in the class's run
 * directory. The effect options switched on in the hit test stay on, and
 * EnderiteSwordTakesStillDamage stays off after the durability test.
 */
package com.evladex.enderite.neoforge.gameplay;

import static org.junit.jupiter.api.Assertions.*;

import com.evladex.enderite.Enderite;
import com.evladex.enderite.core.ModToolMaterial;
import com.evladex.enderite.core.init.ModBlocks;
import com.evladex.enderite.core.init.ModDataComponentTypes;
import com.evladex.enderite.core.init.ModItems;
import com.evladex.registration.registry.client.KeyMappingRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ToolTest {
    @BeforeAll
    static void start() throws Exception {
        Game.start();
    }

    /** A player holding a new sword, facing a wall at z = 10 over an end stone floor. */
    private static ServerPlayer swordsman(ServerLevel level) {
        // Floor at y = 63 from z = 0 to 11, plus one block at y = 65, z = 10, at head height for a
        // player standing at y = 64. Teleporting south, the player lands at z = 9, just short of
        // it.
        for (int z = 0; z < 12; z++) level.setBlockAndUpdate(new BlockPos(0, 63, z), Blocks.END_STONE.defaultBlockState());
        level.setBlockAndUpdate(new BlockPos(0, 65, 10), Blocks.END_STONE.defaultBlockState());
        ServerPlayer player = Game.player(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ENDERITE_SWORD.get()));
        return player;
    }

    private static int charges(ServerPlayer player) {
        // A stack without the CHARGES component counts as 0.
        return player.getMainHandItem().getOrDefault(ModDataComponentTypes.CHARGES.get(), 0);
    }

    @Test
    void swordChargesWithPearlsAndTeleportsWithTheKeyDown() throws Exception {
        ServerLevel level = new ServerLevel(Level.OVERWORLD);
        ServerPlayer player = swordsman(level);
        ItemStack sword = player.getMainHandItem();
        // The pearls sit in inventory slot 5, in neither hand, so charging has to find them in the
        // inventory.
        player.getInventory().setItem(5, new ItemStack(Items.ENDER_PEARL, 2));
        // With the key not pressed, use charges the sword: one pearl becomes one charge and the
        // call returns CONSUME.
        assertEquals(InteractionResult.CONSUME, sword.use(level, player, InteractionHand.MAIN_HAND));
        assertEquals(1, charges(player));
        assertEquals(1, player.getInventory().getItem(5).getCount());
        player.getAbilities().instabuild = true;
        sword.use(level, player, InteractionHand.MAIN_HAND);
        assertEquals(2, charges(player));
        assertEquals(1, player.getInventory().getItem(5).getCount(), "no pearl taken in creative");
        player.getAbilities().instabuild = false;
        // At 32 charges, use fails and the count stays at 32.
        sword.set(ModDataComponentTypes.CHARGES.get(), 32);
        assertEquals(InteractionResult.FAIL, sword.use(level, player, InteractionHand.MAIN_HAND), "at the limit");
        assertEquals(32, charges(player));
        // The tooltip line is the translation key followed by ": " and the charge count.
        assertTrue(Game.tooltip(sword).contains("tooltip.enderite.enderite_sword_teleport_charges: 32"), Game.tooltip(sword).toString());

        sword.set(ModDataComponentTypes.CHARGES.get(), 1);
        // The key state is looked up by this player's UUID, and the entry stays true for the rest
        // of the test.
        Enderite.ENDERITE_SWORD_KEY_PRESSED.put(player.getUUID(), true);
        assertEquals(InteractionResult.SUCCESS, sword.use(level, player, InteractionHand.MAIN_HAND));
        // The player moved from z = 0 to z = 9, stopping before the wall at z = 10. The teleport
        // spends the charge, starts a cooldown and broadcasts entity event 46 for the player.
        assertEquals(new BlockPos(0, 64, 9), player.blockPosition());
        assertEquals(0, charges(player));
        assertTrue(player.getCooldowns().isOnCooldown(sword));
        assertTrue(level.getEntityEvents().stream().anyMatch(e -> e.entity() == player && e.event() == 46));

        player.setPos(0.5, 64, 0.5);
        // With no charge left and the key still down, use fails, the player stays put, and the
        // last sound played is the fire extinguish sound.
        assertEquals(InteractionResult.FAIL, sword.use(level, player, InteractionHand.MAIN_HAND));
        assertEquals(new BlockPos(0, 64, 0), player.blockPosition());
        assertSame(SoundEvents.FIRE_EXTINGUISH, level.getPlayedSounds().get(level.getPlayedSounds().size() - 1).sound());

        // Another player's key down does not teleport this player.
        ServerPlayer other = swordsman(level);
        other.getMainHandItem().set(ModDataComponentTypes.CHARGES.get(), 1);
        LocalPlayer client = Minecraft.getInstance().player;
        Minecraft.getInstance().player = new LocalPlayer(level);
        // Left shift is held on the client while a different local player is in place. The key is
        // released and the client player restored afterwards, so later tests do not see either
        // change.
        KeyMappingRegistry.keyDown(GLFW.GLFW_KEY_LEFT_SHIFT);
        assertEquals(InteractionResult.FAIL, other.getMainHandItem().use(level, other, InteractionHand.MAIN_HAND));
        assertEquals(new BlockPos(0, 64, 0), other.blockPosition());
        KeyMappingRegistry.keyUp(GLFW.GLFW_KEY_LEFT_SHIFT);
        Minecraft.getInstance().player = client;
    }

    @Test
    void swordWithoutChargesCostsDurabilityWhileTheOptionHolds() throws Exception {
        // With this option off, a teleport without charges costs 5 durability. With
        // EnderiteSwordTakesStillDamage also off, the next teleport costs nothing and the damage
        // stays at 5; only the first option is restored at the end.
        Game.set("common", "EnderiteSwordNeedChargesForTeleport", false);
        ServerLevel level = new ServerLevel(Level.OVERWORLD);
        ServerPlayer player = swordsman(level);
        Enderite.ENDERITE_SWORD_KEY_PRESSED.put(player.getUUID(), true);
        ItemStack sword = player.getMainHandItem();
        sword.use(level, player, InteractionHand.MAIN_HAND);
        assertEquals(5, sword.getDamageValue());
        assertEquals(new BlockPos(0, 64, 9), player.blockPosition());
        Game.set("common", "EnderiteSwordTakesStillDamage", false);
        player.setPos(0.5, 64, 0.5);
        sword.use(level, player, InteractionHand.MAIN_HAND);
        assertEquals(5, sword.getDamageValue());
        assertEquals(new BlockPos(0, 64, 9), player.blockPosition());
        Game.set("common", "EnderiteSwordNeedChargesForTeleport", true);
    }

    @Test
    void swordHitGivesTheEnabledEffects() throws Exception {
        ServerLevel level = new ServerLevel(Level.OVERWORLD);
        ServerPlayer attacker = swordsman(level);
        ServerPlayer target = Game.player(level);
        attacker.getMainHandItem().hurtEnemy(target, attacker);
        assertFalse(target.hasEffect(MobEffects.LEVITATION));
        Game.set("common", "EnderiteSwordLevitationEffect", true);
        Game.set("common", "EnderiteSwordAttackerHealthBoostEffect", true);
        attacker.getMainHandItem().hurtEnemy(target, attacker);
        // With both options on, a hit gives the target levitation for 10 ticks and gives the
        // attacker health boost, which the target does not get.
        assertEquals(10, target.getEffect(MobEffects.LEVITATION).getDuration());
        assertTrue(attacker.hasEffect(MobEffects.HEALTH_BOOST));
        assertFalse(target.hasEffect(MobEffects.HEALTH_BOOST));
    }

    @Test
    void pickaxeMinesEndStonesFasterAndSaysSo() {
        ItemStack pickaxe = new ItemStack(ModItems.ENDERITE_PICKAXE.get());
        // End stone and hardened end stone break at five times the material speed; for other
        // blocks, such as the enderite block, the speed is whatever the tool component gives.
        assertEquals(ModToolMaterial.ENDERITE.speed() * 5, pickaxe.getDestroySpeed(Blocks.END_STONE.defaultBlockState()));
        assertEquals(ModToolMaterial.ENDERITE.speed() * 5, pickaxe.getDestroySpeed(ModBlocks.HARDENED_END_STONE.get().defaultBlockState()));
        var block = ModBlocks.ENDERITE_BLOCK.get().defaultBlockState();
        assertEquals(pickaxe.get(net.minecraft.core.component.DataComponents.TOOL).getMiningSpeed(block), pickaxe.getDestroySpeed(block));
        assertEquals(java.util.List.of("tooltip.enderite.enderite_pickaxe"), Game.tooltip(pickaxe));
        // While shift is down the tooltip shows the configurable line instead; shift is released
        // afterwards so later tooltip checks see the normal line.
        Minecraft.getInstance().setShiftDown(true);
        assertEquals(java.util.List.of("tooltip.enderite.enderite_pickaxe_configurable"), Game.tooltip(pickaxe));
        Minecraft.getInstance().setShiftDown(false);
    }

    @Test
    void enderPearlStaffThrowsAPearlForOneDurabilityAndACooldown() {
        ServerLevel level = new ServerLevel(Level.OVERWORLD);
        ServerPlayer player = Game.player(level);
        ItemStack staff = new ItemStack(ModItems.ENDER_PEARL_STAFF.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, staff);
        assertEquals(InteractionResult.SUCCESS, staff.use(level, player, InteractionHand.MAIN_HAND));
        assertTrue(level.getAllEntities().stream().anyMatch(e -> e instanceof ThrownEnderpearl pearl && pearl.getOwner() == player));
        assertEquals(1, staff.getDamageValue());
        assertTrue(player.getCooldowns().isOnCooldown(staff));
        // 40 player ticks must be enough to clear the staff's cooldown.
        for (int i = 0; i < 40; i++) player.tick();
        assertFalse(player.getCooldowns().isOnCooldown(staff));
    }
}
