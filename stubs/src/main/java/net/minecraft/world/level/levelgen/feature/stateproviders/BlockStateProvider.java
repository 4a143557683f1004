// Stand-in for Minecraft's net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider: source of a block state in a feature.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockStateProvider {

    public static SimpleStateProvider simple(Block block) {
        return simple(block.defaultBlockState());
    }

    public static SimpleStateProvider simple(BlockState state) {
        return new SimpleStateProvider(state);
    }
}
