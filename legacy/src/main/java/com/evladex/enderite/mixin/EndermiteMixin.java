/*
 * Runs at the start of every endermite tick and drops its target when that target is a player
 * wearing enderite armor that reports the endermite as peaceful. Each stack returned by m_6168_ is
 * checked, and m_6710_(null) is called for every piece that agrees. The tick itself is never
 * cancelled, so vanilla logic still runs afterwards.
 */
package com.evladex.enderite.mixin;

import com.evladex.enderite.common.item.armor.EnderiteArmorItem;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Endermite;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Endermite.class)
public class EndermiteMixin extends Monster {

    public EndermiteMixin(EntityType<? extends Endermite> type, Level level) {
        super(type, level);
    }

    @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
    private void makesEndermitesFriendly(CallbackInfo info) {
        Endermite endermite = (Endermite) (Object) this;
        LivingEntity target = endermite.m_5448_();

        // An endermite with no target needs no check.
        if (target == null)
            return;

        if (target instanceof Player player) {
            // The target is kept whenever it is also the entity returned by m_21188_, whatever
            // armor it wears.
            if (endermite.m_21188_() == target)
                return;

            for (ItemStack stack : player.m_6168_()) {
                Item item = stack.m_41720_();
                // Only EnderiteArmorItem pieces are asked, and isEndermitePeaceful decides for
                // each stack separately. Other armor is ignored.
                if (item instanceof EnderiteArmorItem)
                    if (((EnderiteArmorItem) item).isEndermitePeaceful(player, stack))
                        endermite.m_6710_(null);
            }
        }
    }
}
