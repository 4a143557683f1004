/*
 * Lets a worn helmet stop an enderman from counting a player as looking at it, by setting
 * isLookingAtMe's result to false before the vanilla check runs.
 */
package com.evladex.enderite.mixin;

import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.core.init.ModItems;

import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(EnderMan.class)
public class EnderManMixin {
    @Inject(at = @At(value = "HEAD"), cancellable = true, method = "isLookingAtMe")
    private void isLookingAtMe(Player player, CallbackInfoReturnable<Boolean> info) {
        // Index 3 of f_35975_ from the player's inventory is compared with the two helmet items.
        // When the condition fails, no return value is set and the vanilla check proceeds.
        ItemStack armorItem = player.m_150109_().f_35975_.get(3);
        if (CommonConfig.EnderiteHelmetMakesEndermansFriendly.getValue() && armorItem.m_150930_(ModItems.ENDERITE_HELMET.get()) || armorItem.m_150930_(ModItems.GILDED_ENDERITE_HELMET.get())) info.setReturnValue(false);
    }
}
