package com.evladex.enderite.common.blockentity;

import com.evladex.enderite.core.init.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.TheEndPortalBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block entity of the End respawn anchor; it exists so the portal top can be rendered.
 */
public class EndRespawnAnchorBlockEntity extends TheEndPortalBlockEntity {
    public EndRespawnAnchorBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.END_RESPAWN_ANCHOR_BLOCK_ENTITY.get(), pos, state);
    }
}
