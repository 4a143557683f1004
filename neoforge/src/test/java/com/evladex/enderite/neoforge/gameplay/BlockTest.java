/*
 * Drives the mod's blocks through a started game and checks what they do: the enderite ore's
 * hardness and what an explosion leaves, the budding crystal's growth on its free faces, and the
 * end respawn anchor's charging with pearls, light, rendering and respawn point. Each test makes
 * its own ServerLevel, so placed blocks do not carry over between tests. Game.set, however,
 * rewrites the config in the run directory the whole class shares, so an option one test switches
 * stays switched for the tests that run after it.
 */
package com.evladex.enderite.neoforge.gameplay;

import static org.junit.jupiter.api.Assertions.*;

import com.evladex.enderite.common.block.EndRespawnAnchorBlock;
import com.evladex.enderite.common.block.EnderiteOre;
import com.evladex.enderite.common.blockentity.EndRespawnAnchorBlockEntity;
import com.evladex.enderite.core.client.renderer.EndRespawnAnchorBlockEntityRenderer;
import com.evladex.enderite.core.client.state.EndRespawnAnchorRenderState;
import com.evladex.enderite.core.init.ModBlocks;

import java.util.Set;

import net.minecraft.client.renderer.SubmitNodeStorage;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BlockTest {
    /**
     * Kept at z = 3 so blocks placed here stay clear of the end stone that Game.player puts at (0,
     * 63, 0) under the player.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 3);

    @BeforeAll
    static void start() throws Exception {
        // Runs once before any test of the class and gives it a fresh run directory, so config
        // edits made by other test classes are not seen here.
        Game.start();
    }

    /** What the game does to a block that an explosion destroys. */
    private static void explode(ServerLevel level, BlockPos pos) {
        // Read before the block is replaced, because after the next line the position holds air
        // and wasExploded must be called on the block that stood there.
        Block block = level.getBlockState(pos).getBlock();
        // Clears the position first, so anything wasExploded places lands in an empty spot, and
        // when it places nothing the test sees air.
        level.setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState());
        block.wasExploded(level, pos, new Explosion() {
            public ServerLevel level() { return level; }
            public Vec3 center() { return Vec3.atCenterOf(pos); }
            public float radius() { return 4.0F; }
        });
    }

    @Test
    void oreNeedsAToolUnlessOnlyExplosionsBreakItAndLeaveCrackedOre() throws Exception {
        ServerLevel level = new ServerLevel(Level.END);
        BlockState ore = ModBlocks.ENDERITE_ORE.get().defaultBlockState();
        // With the option off, the registered ore needs the right tool, takes 35 to break and
        // resists explosions at 1200, yet an explosion still removes it and leaves air.
        assertTrue(ore.requiresCorrectToolForDrops());
        assertEquals(35.0F, ore.getDestroySpeed(level, POS));
        assertEquals(1200.0F, ore.getBlock().getExplosionResistance());
        level.setBlockAndUpdate(POS, ore);
        explode(level, POS);
        assertTrue(level.getBlockState(POS).isAir());
        // Left on for the rest of this class. Properties are fixed when a block is built, so the
        // new EnderiteOre made after the edit is the one that shows the changed values: hardness
        // -1, which cannot be mined, and explosion resistance 9.
        Game.set("common", "CrackedEnderiteOre", true);
        EnderiteOre unmineable = new EnderiteOre(BlockBehaviour.Properties.of().setId(ModBlocks.ENDERITE_ORE.getResourceKey()));
        assertEquals(-1.0F, unmineable.defaultBlockState().getDestroySpeed(level, POS));
        assertEquals(9.0F, unmineable.getExplosionResistance());
        // The explosion result, unlike the hardness, follows the option at call time, so the block
        // registered before the edit now leaves cracked ore.
        level.setBlockAndUpdate(POS, ModBlocks.ENDERITE_ORE.get().defaultBlockState());
        explode(level, POS);
        assertTrue(level.getBlockState(POS).is(ModBlocks.CRACKED_ENDERITE_ORE.get()));
    }

    @Test
    void buddingCrystalGrowsBudsIntoClustersOnItsFaces() {
        ServerLevel level = new ServerLevel(Level.END);
        level.setBlockAndUpdate(POS, ModBlocks.BUDDING_ENDER_CRYSTAL.get().defaultBlockState());
        level.setBlockAndUpdate(POS.above(), ModBlocks.ENDERITE_BLOCK.get().defaultBlockState());
        // The fixed seed makes the random ticks, and so which faces grow and when, the same on
        // every run.
        RandomSource random = RandomSource.create(42);
        BlockState first = null;
        // Every face is checked after every tick, so the first bud is caught at the stage it
        // appeared in, before later ticks grow it. If no bud ever appears, first stays null and
        // the assertion below throws a NullPointerException.
        for (int i = 0; i < 1000; i++) {
            level.getBlockState(POS).randomTick(level, POS, random);
            for (Direction direction : Direction.values()) {
                BlockState bud = level.getBlockState(POS.relative(direction));
                if (first == null && bud.getBlock() instanceof AmethystClusterBlock) first = bud;
            }
        }
        assertTrue(first.is(ModBlocks.SMALL_ENDER_CRYSTAL_BUD.get()));
        // After 1000 ticks every other face must hold a full cluster whose FACING equals the
        // direction of that face.
        for (Direction direction : Direction.values()) {
            BlockState grown = level.getBlockState(POS.relative(direction));
            if (direction == Direction.UP) {
                assertTrue(grown.is(ModBlocks.ENDERITE_BLOCK.get()), "an occupied face stays as it is");
            } else {
                assertTrue(grown.is(ModBlocks.ENDER_CRYSTAL_CLUSTER.get()), direction.toString());
                assertEquals(direction, grown.getValue(AmethystClusterBlock.FACING));
            }
        }
    }

    @Test
    void anchorChargesWithPearlsLightsUpSetsTheRespawnPointAndRendersWhileCharged() {
        ServerLevel end = new ServerLevel(Level.END);
        end.setBlockAndUpdate(POS, ModBlocks.END_RESPAWN_ANCHOR.get().defaultBlockState());
        ServerPlayer player = Game.player(end);
        ItemStack pearls = new ItemStack(Items.ENDER_PEARL, 5);
        player.setItemInHand(InteractionHand.MAIN_HAND, pearls);
        BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(POS), Direction.UP, POS, false);

        EndRespawnAnchorBlockEntityRenderer renderer = new EndRespawnAnchorBlockEntityRenderer();
        EndRespawnAnchorRenderState state = renderer.createRenderState();
        SubmitNodeStorage submitted = new SubmitNodeStorage();
        renderer.extractRenderState((EndRespawnAnchorBlockEntity) end.getBlockEntity(POS), state, 0.0F, Vec3.ZERO, null);
        renderer.submit(state, new com.mojang.blaze3d.vertex.PoseStack(), submitted, new CameraRenderState());
        // An uncharged anchor submits no custom geometry, which also leaves index 0 of the reused
        // storage for the charged anchor's submit checked further down.
        assertTrue(submitted.customGeometrySubmits.isEmpty());
        assertEquals(InteractionResult.PASS, end.getBlockState(POS).useWithoutItem(end, player, hit));

        // Each pearl adds one charge and sets the light to charge * 15 / MAX_CHARGES with integer
        // division; with 4 charges, for example, the light goes 3, 7, 11, 15.
        for (int charge = 1; charge <= EndRespawnAnchorBlock.MAX_CHARGES; charge++) {
            assertEquals(InteractionResult.SUCCESS, end.getBlockState(POS).useItemOn(pearls, end, player, InteractionHand.MAIN_HAND, hit));
            assertEquals(charge, end.getBlockState(POS).getValue(EndRespawnAnchorBlock.CHARGE));
            assertEquals(charge * 15 / EndRespawnAnchorBlock.MAX_CHARGES, end.getBlockState(POS).getLightEmission());
        }
        // Starting from 5 pearls, one must be left, so the charges together must use four pearls,
        // one each when MAX_CHARGES is 4.
        assertEquals(1, pearls.getCount());
        assertEquals(InteractionResult.TRY_WITH_EMPTY_HAND, end.getBlockState(POS).useItemOn(pearls, end, player, InteractionHand.MAIN_HAND, hit));
        assertEquals(1, pearls.getCount());

        renderer.extractRenderState((EndRespawnAnchorBlockEntity) end.getBlockEntity(POS), state, 0.0F, Vec3.ZERO, null);
        renderer.submit(state, new com.mojang.blaze3d.vertex.PoseStack(), submitted, new CameraRenderState());
        // Only the top and bottom faces are drawn; the vertices must reach y = 1 and keep x
        // between 0.125 and 0.875, an inset of 2/16 from each side.
        assertEquals(Set.of(Direction.UP, Direction.DOWN), state.facesToShow);
        var vertices = submitted.customGeometrySubmits.get(0).vertices();
        assertTrue(vertices.stream().anyMatch(v -> v.y() == 1.0F) && vertices.stream().allMatch(v -> v.x() >= 0.125F && v.x() <= 0.875F), vertices.toString());

        // With a charge in the End, empty-hand use sets the player's respawn to this position in
        // the End, angle 0, not forced.
        assertEquals(InteractionResult.SUCCESS, end.getBlockState(POS).useWithoutItem(end, player, hit));
        assertEquals(new ServerPlayer.RespawnConfig(Level.END, POS, 0.0F, false), player.getRespawnConfig());

        ServerLevel overworld = new ServerLevel(Level.OVERWORLD);
        // Placed already full, so the PASS below comes from the dimension, not from a lack of
        // charge.
        overworld.setBlockAndUpdate(POS, ModBlocks.END_RESPAWN_ANCHOR.get().defaultBlockState().setValue(EndRespawnAnchorBlock.CHARGE, EndRespawnAnchorBlock.MAX_CHARGES));
        ServerPlayer other = Game.player(overworld);
        assertEquals(InteractionResult.PASS, overworld.getBlockState(POS).useWithoutItem(overworld, other, hit));
        assertNull(other.getRespawnConfig());
    }
}
