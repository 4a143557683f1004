/*
 * Intercepts the player's respawn-position lookup so that a charged EndRespawnAnchorBlock, in a
 * level that EndRespawnAnchorBlock.isEnd accepts, supplies the result itself and the vanilla
 * method is skipped. Any other block, an anchor at charge 0 or another level falls through to
 * vanilla unchanged.
 */
package com.evladex.enderite.mixin;

import com.evladex.enderite.common.block.EndRespawnAnchorBlock;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public class EndRespawnAnchorMixin {

    @Inject(at = @At(value = "HEAD"), method = "findRespawnPositionAndUseSpawnBlock", cancellable = true)
    private static void isEnd(ServerLevel serverlevel, BlockPos blockpos, float p_36217_, boolean forced, boolean consume, CallbackInfoReturnable<Optional<Vec3>> info) {
        BlockState blockstate = serverlevel.m_8055_(blockpos);
        Block block = blockstate.m_60734_();
        // All three checks must pass. The charge property read through m_61143_ must be above
        // zero, so an anchor at 0 is left to vanilla handling.
        if (block instanceof EndRespawnAnchorBlock && blockstate.m_61143_(EndRespawnAnchorBlock.f_55833_) > 0 && EndRespawnAnchorBlock.isEnd(serverlevel)) {
            Optional<Vec3> optional = EndRespawnAnchorBlock.m_55839_(EntityType.f_20532_, serverlevel, blockpos);
            // The charge drops by one, for example from 3 to 2, only when consume is false and a
            // position was found. An empty Optional leaves the anchor's state untouched.
            if (!consume && optional.isPresent())
                serverlevel.m_7731_(blockpos, blockstate.m_61124_(EndRespawnAnchorBlock.f_55833_, blockstate.m_61143_(EndRespawnAnchorBlock.f_55833_) - 1), 3);

            // Setting the return value, even to an empty Optional, cancels the vanilla lookup for
            // this anchor.
            info.setReturnValue(optional);
        }
    }
}
