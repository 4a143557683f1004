/*
 * Exercises armor behaviour in a running game: the full-set slow-falling bonus and its durability
 * gate, the set-bonus tooltip, boots speed, leggings against levitation, the helmet with endermen,
 * the elytra chestplate, and endermites ignoring a full-set wearer. The host is started once for
 * the class, and config options switched through Game.set stay switched for later tests unless a
 * test sets them back, which several tests do at their end.
 */
package com.evladex.enderite.neoforge.gameplay;

import static org.junit.jupiter.api.Assertions.*;

import com.evladex.enderite.common.item.armor.EnderiteElytraChestplateItem;
import com.evladex.enderite.core.init.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Endermite;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ArmorTest {
    @BeforeAll
    static void start() throws Exception {
        Game.start();
        // Tooltips check the local client player, not the stack's holder, so a player in an End
        // level is installed before any tooltip is built.
        Minecraft.getInstance().player = new LocalPlayer(new ServerLevel(Level.END));
    }

    /**
     * A fresh player wearing all four plain enderite pieces.
     */
    private static ServerPlayer fullSet(ServerLevel level) {
        ServerPlayer player = Game.player(level);
        Game.wear(player, ModItems.ENDERITE_HELMET.get(), ModItems.ENDERITE_CHESTPLATE.get(), ModItems.ENDERITE_LEGGINGS.get(), ModItems.ENDERITE_BOOTS.get());
        return player;
    }

    @Test
    void fullSetGivesSlowFallingWhileSneakingAboveTheDurabilityGateAndTooltipLines() throws Exception {
        Game.set("common", "EnderiteFullSetBonusSlowFallingEffect", true);
        ServerPlayer player = fullSet(new ServerLevel(Level.END));
        // Without crouching the full set gives nothing; the effect appears only after the shift
        // key is down.
        player.tick();
        assertFalse(player.hasEffect(MobEffects.SLOW_FALLING));
        player.setShiftKeyDown(true);
        player.tick();
        assertTrue(player.hasEffect(MobEffects.SLOW_FALLING));

        ServerPlayer worn = fullSet(new ServerLevel(Level.END));
        worn.setShiftKeyDown(true);
        for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
            // Multiplying before dividing keeps the fraction: with a maximum of 500 the damage is
            // 400, leaving 100 points, a fifth of the durability.
            worn.getItemBySlot(slot).setDamageValue(worn.getItemBySlot(slot).getMaxDamage() * 4 / 5);
        }
        worn.tick();
        assertFalse(worn.hasEffect(MobEffects.SLOW_FALLING), "worn below a quarter of its durability");
        // With the gate off, the same worn set gives the effect on the next tick; the option is
        // not restored within this test.
        Game.set("common", "EnderiteFullSetBonusIfOverDefinedValue", false);
        worn.tick();
        assertTrue(worn.hasEffect(MobEffects.SLOW_FALLING));

        LocalPlayer local = Minecraft.getInstance().player;
        ItemStack helmet = new ItemStack(ModItems.ENDERITE_HELMET.get());
        assertFalse(Game.tooltip(helmet).contains("tooltip.enderite.enderite_armor_set_bonus"));
        // The chest slot holds the elytra chestplate, and the full-set check still accepts it.
        Game.wear(local, ModItems.ENDERITE_HELMET.get(), ModItems.ENDERITE_ELYTRA_CHESTPLATE.get(), ModItems.ENDERITE_LEGGINGS.get(), ModItems.ENDERITE_BOOTS.get());
        assertTrue(Game.tooltip(helmet).containsAll(java.util.List.of("tooltip.enderite.enderite_armor_set_bonus", "tooltip.enderite.enderite_armor_set_bonus_is_endermite_peaceful", "tooltip.enderite.enderite_armor_set_bonus_slow_falling")), Game.tooltip(helmet).toString());
        Game.wear(local, Items.AIR, Items.AIR, Items.AIR, Items.AIR);
        // Clearing the client player takes the tooltip's no-player branch; the player is put back
        // afterwards for later tests.
        Minecraft.getInstance().player = null;
        assertFalse(Game.tooltip(helmet).contains("tooltip.enderite.enderite_armor_set_bonus"), "no local player, as on the title screen");
        Minecraft.getInstance().player = local;
    }

    @Test
    void bootsGiveSpeedOnEndStoneOrAnywhereInTheEndInOpMode() throws Exception {
        ServerLevel overworld = new ServerLevel(Level.OVERWORLD);
        ServerPlayer player = Game.player(overworld);
        player.setItemSlot(EquipmentSlot.FEET, new ItemStack(ModItems.ENDERITE_BOOTS.get()));
        player.tick();
        MobEffectInstance speed = player.getEffect(MobEffects.SPEED);
        // Amplifier 1 is level II, lasting 20 ticks.
        assertEquals(1, speed.getAmplifier());
        assertEquals(20, speed.getDuration());

        ServerPlayer onGrass = Game.player(overworld);
        // Replacing the block at (0, 63, 0) with grass makes the same setup give no speed, so the
        // block there decides the effect.
        overworld.setBlockAndUpdate(new BlockPos(0, 63, 0), Blocks.GRASS_BLOCK.defaultBlockState());
        onGrass.setItemSlot(EquipmentSlot.FEET, new ItemStack(ModItems.ENDERITE_BOOTS.get()));
        onGrass.tick();
        assertFalse(onGrass.hasEffect(MobEffects.SPEED));

        Game.set("common", "EnderiteBootsOpMode", true);
        // Built directly instead of through Game.player; with op mode on, being in the End is
        // enough.
        ServerPlayer flying = new ServerPlayer(new ServerLevel(Level.END));
        flying.setItemSlot(EquipmentSlot.FEET, new ItemStack(ModItems.ENDERITE_BOOTS.get()));
        flying.tick();
        assertTrue(flying.hasEffect(MobEffects.SPEED));
        Game.set("common", "EnderiteBootsOpMode", false);
    }

    @Test
    void leggingsRemoveLevitationWhileSneakingOrAlwaysInOpMode() throws Exception {
        ServerPlayer player = Game.player(new ServerLevel(Level.OVERWORLD));
        player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(ModItems.ENDERITE_LEGGINGS.get()));
        player.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 200));
        player.tick();
        // A levitating wearer who is not crouching keeps the effect.
        assertTrue(player.hasEffect(MobEffects.LEVITATION));
        player.setShiftKeyDown(true);
        player.tick();
        assertFalse(player.hasEffect(MobEffects.LEVITATION));

        Game.set("common", "EnderiteLeggingsGetNoLevitationEffectOpMode", true);
        player.setShiftKeyDown(false);
        player.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 200));
        player.tick();
        // With op mode on, the effect is gone without crouching.
        assertFalse(player.hasEffect(MobEffects.LEVITATION));
        Game.set("common", "EnderiteLeggingsGetNoLevitationEffectOpMode", false);
    }

    @Test
    void helmetKeepsAStaredEndermanCalmWhileTheOptionHolds() throws Exception {
        ItemStack helmet = new ItemStack(ModItems.ENDERITE_HELMET.get());
        assertTrue(Game.tooltip(helmet).contains("tooltip.enderite.enderite_helmet"));
        // Runs once with the option on and once off, on a fresh level each time.
        for (boolean friendly : new boolean[]{true, false}) {
            Game.set("common", "EnderiteHelmetMakesEndermansFriendly", friendly);
            ServerLevel level = new ServerLevel(Level.END);
            ServerPlayer player = Game.player(level);
            player.setItemSlot(EquipmentSlot.HEAD, helmet.copy());
            level.addFreshEntity(player);
            EnderMan enderman = new EnderMan(EntityType.ENDERMAN, level);
            // Puts the enderman's feet so that its eyes, 2.55 above them, sit at 65.62, the eye
            // level of a player standing at y 64.
            enderman.setPos(0.5, 64 + 1.62 - 2.55, 8.5);
            level.addFreshEntity(enderman);
            level.tickNonPassenger(enderman);
            assertEquals(friendly ? null : player, enderman.getTarget());
        }
        // The loop ends with the option off, which also removes the helmet's tooltip line; the
        // next line turns the option back on.
        assertFalse(Game.tooltip(helmet).contains("tooltip.enderite.enderite_helmet"));
        Game.set("common", "EnderiteHelmetMakesEndermansFriendly", true);
    }

    @Test
    void elytraChestplateGlidesRepairsEquipsAndStopsOnePointBeforeBreaking() {
        ServerLevel level = new ServerLevel(Level.END);
        ServerPlayer player = Game.player(level);
        ItemStack elytra = new ItemStack(ModItems.ENDERITE_ELYTRA_CHESTPLATE.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, elytra);
        // Using the item from the hand moves it into the chest slot.
        elytra.use(level, player, InteractionHand.MAIN_HAND);
        assertSame(ModItems.ENDERITE_ELYTRA_CHESTPLATE.get(), player.getItemBySlot(EquipmentSlot.CHEST).getItem());
        ItemStack worn = player.getItemBySlot(EquipmentSlot.CHEST);
        // Gliding can start only while the player is off the ground.
        player.setOnGround(false);
        assertTrue(player.tryToStartFallFlying());

        assertTrue(worn.isValidRepairItem(new ItemStack(ModItems.ENDERITE_INGOT.get())));
        assertFalse(worn.isValidRepairItem(new ItemStack(Items.ENDER_PEARL)));
        assertTrue(Game.tooltip(worn).contains("tooltip.enderite.enderite_elytra_chestplate"));

        // Two points from breaking still flies; one point from breaking disables flight, and the
        // next tick ends an active glide.
        worn.setDamageValue(worn.getMaxDamage() - 2);
        assertTrue(EnderiteElytraChestplateItem.isFlyEnabled(worn));
        worn.setDamageValue(worn.getMaxDamage() - 1);
        assertFalse(EnderiteElytraChestplateItem.isFlyEnabled(worn));
        player.tick();
        assertFalse(player.isFallFlying());
    }

    @Test
    void endermitesDropAPeacefulPlayerTargetButNotTheOneWhoHurtThem() {
        ServerLevel level = new ServerLevel(Level.END);
        ServerPlayer player = fullSet(level);
        Endermite endermite = new Endermite(EntityType.ENDERMITE, level);
        endermite.setTarget(player);
        level.tickNonPassenger(endermite);
        assertNull(endermite.getTarget());

        endermite.setTarget(player);
        // Being hurt by the player makes the endermite keep the target despite the full set.
        endermite.setLastHurtByMob(player);
        level.tickNonPassenger(endermite);
        assertSame(player, endermite.getTarget());

        // A player without the set stays targeted.
        ServerPlayer plain = Game.player(level);
        endermite.setTarget(plain);
        level.tickNonPassenger(endermite);
        assertSame(plain, endermite.getTarget());
    }
}
