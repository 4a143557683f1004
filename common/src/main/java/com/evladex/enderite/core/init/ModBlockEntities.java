/*
 * Registers the end respawn anchor block entity type in the enderite namespace, tying the block
 * entity constructor to the anchor block's holder.
 */
package com.evladex.enderite.core.init;

import com.evladex.enderite.common.blockentity.EndRespawnAnchorBlockEntity;
import com.evladex.registration.registries.DeferredRegister;
import com.evladex.registration.registries.SuppliedHolder;

import net.minecraft.world.level.block.entity.BlockEntityType;

public interface ModBlockEntities {
    
    DeferredRegister.BlockEntityTypes BLOCK_ENTITIES = DeferredRegister.createBlockEntityTypes("enderite");
    
    SuppliedHolder<BlockEntityType<EndRespawnAnchorBlockEntity>> END_RESPAWN_ANCHOR_BLOCK_ENTITY = BLOCK_ENTITIES.registerBlockEntity("end_respawn_anchor", EndRespawnAnchorBlockEntity::new, ModBlocks.END_RESPAWN_ANCHOR);
}
