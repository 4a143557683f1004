/*
 * Budding block in the style of amethyst. Each random tick that passes the speed roll picks one of
 * six directions. It then either starts a bud in an air neighbour or promotes a bud that grows out
 * of this block one stage.
 */
package com.evladex.enderite.common.block;

import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.core.init.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.AmethystBlock;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Grows a small ender crystal bud on an empty face, then raises it to medium, large and cluster,
 * one step on a random tick at the EnderCrystalGrowSpeed rate (one chance in that many; 0 grows
 * every tick).
 */
public class BuddingEnderCrystalBlock extends AmethystBlock {
    public BuddingEnderCrystalBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int speed = CommonConfig.EnderCrystalGrowSpeed.getValue();
        // With speed N above zero, nextInt(N) is 0 one time in N, so N = 5 lets about 20% of
        // random ticks through. Zero or less skips the roll.
        if (speed > 0 && random.nextInt(speed) != 0) return;

        Direction direction = Direction.getRandom(random);
        BlockPos budPos = pos.relative(direction);
        BlockState budState = level.getBlockState(budPos);
        Block next = null;
        if (budState.isAir()) {
            next = ModBlocks.SMALL_ENDER_CRYSTAL_BUD.get();
        } else if (budState.getBlock() instanceof AmethystClusterBlock && budState.getValue(AmethystClusterBlock.FACING) == direction) {
            if (budState.is(ModBlocks.SMALL_ENDER_CRYSTAL_BUD.get())) next = ModBlocks.MEDIUM_ENDER_CRYSTAL_BUD.get();
            else if (budState.is(ModBlocks.MEDIUM_ENDER_CRYSTAL_BUD.get())) next = ModBlocks.LARGE_ENDER_CRYSTAL_BUD.get();
            else if (budState.is(ModBlocks.LARGE_ENDER_CRYSTAL_BUD.get())) next = ModBlocks.ENDER_CRYSTAL_CLUSTER.get();
        }
        // A cluster, a bud facing elsewhere, any other cluster-type block, or a solid block leaves
        // next null, and nothing changes.
        if (next != null) {
            level.setBlockAndUpdate(budPos, next.defaultBlockState().setValue(AmethystClusterBlock.FACING, direction));
        }
    }
}
