package com.evladex.enderite.common.block;

import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.core.init.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

/**
 * Enderite ore, with the cracked ore's properties. While CrackedEnderiteOre holds, read once at
 * construction, it cannot be mined, resists blasts like end stone, and an explosion leaves
 * cracked ore in its place.
 */
public class EnderiteOre extends Block {
    public EnderiteOre(Properties properties) {
        super(properties.mapColor(MapColor.COLOR_CYAN).sound(SoundType.ANCIENT_DEBRIS).requiresCorrectToolForDrops()
                .strength(CommonConfig.CrackedEnderiteOre.getValue() ? -1.0F : 35.0F, CommonConfig.CrackedEnderiteOre.getValue() ? 9.0F : 1200.0F));
    }

    @Override
    public void wasExploded(ServerLevel level, BlockPos pos, Explosion explosion) {
        if (CommonConfig.CrackedEnderiteOre.getValue()) {
            level.setBlockAndUpdate(pos, ModBlocks.CRACKED_ENDERITE_ORE.get().defaultBlockState());
        }
        super.wasExploded(level, pos, explosion);
    }
}
