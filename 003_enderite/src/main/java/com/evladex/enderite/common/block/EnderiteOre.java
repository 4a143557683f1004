package com.evladex.enderite.common.block;

import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.core.init.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Block;

/**
 * Enderite ore. While CrackedEnderiteOre holds, an explosion leaves cracked ore in its place.
 */
public class EnderiteOre extends Block {
    public EnderiteOre(Properties properties) {
        super(properties);
    }

    @Override
    public void wasExploded(ServerLevel level, BlockPos pos, Explosion explosion) {
        if (CommonConfig.CrackedEnderiteOre.getValue()) {
            level.setBlockAndUpdate(pos, ModBlocks.CRACKED_ENDERITE_ORE.get().defaultBlockState());
        }
        super.wasExploded(level, pos, explosion);
    }
}
