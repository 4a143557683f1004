/*
 * Block with a CHARGE state from 0 to MAX_CHARGES. Using a fuel item on it adds one charge and
 * uses up that item. Using it with anything else in the End stores its position as the player's
 * respawn point, and that use never lowers the charge. Each placed anchor also gets an
 * EndRespawnAnchorBlockEntity.
 */
package com.evladex.enderite.common.block;

import com.evladex.enderite.common.blockentity.EndRespawnAnchorBlockEntity;
import com.evladex.enderite.core.tags.ModItemTags;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Respawn anchor of the End: charged with END_RESPAWN_ANCHOR_RESPAWN_FUEL items, it sets the
 * player's respawn point when used charged in the End.
 */
public class EndRespawnAnchorBlock extends Block implements EntityBlock {
    /**
     * Reuses the vanilla respawn anchor charge property, whose range of 0 to 4 matches
     * MAX_CHARGES.
     */
    public static final IntegerProperty CHARGE = BlockStateProperties.RESPAWN_ANCHOR_CHARGES;
    public static final int MAX_CHARGES = 4;

    public EndRespawnAnchorBlock(Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any().setValue(CHARGE, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(CHARGE);
    }

    /**
     * The charge scaled to 0..max, rounded down.
     */
    public static int getScaledChargeLevel(BlockState state, int max) {
        // Multiplying before the integer division keeps precision. For example, charge 3 with max
        // 15 gives 45 / 4 = 11, while dividing first would give 0.
        return state.getValue(CHARGE) * max / MAX_CHARGES;
    }

    @Override
    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // A full anchor, or any item outside the fuel tag, skips charging.
        if (stack.is(ModItemTags.END_RESPAWN_ANCHOR_RESPAWN_FUEL) && state.getValue(CHARGE) < MAX_CHARGES) {
            level.setBlock(pos, state.setValue(CHARGE, state.getValue(CHARGE) + 1), Block.UPDATE_ALL);
            stack.consume(1, player);
            level.playSound(null, pos, SoundEvents.RESPAWN_ANCHOR_CHARGE, SoundSource.BLOCKS, 1.0F, 1.0F);
            return InteractionResult.SUCCESS;
        }
        // TRY_WITH_EMPTY_HAND lets the game fall back to useWithoutItem, so holding a non-fuel
        // item can still set the spawn.
        return InteractionResult.TRY_WITH_EMPTY_HAND;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // At zero charge or outside the End, the click passes on to other handlers.
        if (state.getValue(CHARGE) == 0 || !level.dimension().equals(Level.END)) {
            return InteractionResult.PASS;
        }
        // Only the server-side player gets the respawn point, but both sides return SUCCESS so
        // their results agree.
        if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.setRespawnPosition(new ServerPlayer.RespawnConfig(level.dimension(), pos, 0.0F, false), true);
            level.playSound(null, pos, SoundEvents.RESPAWN_ANCHOR_SET_SPAWN, SoundSource.BLOCKS, 1.0F, 1.0F);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new EndRespawnAnchorBlockEntity(pos, state);
    }
}
