package com.evladex.enderite.common.item.tools;

import com.evladex.enderite.configs.ClientConfig;
import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.core.util.ModToolTiers;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

/**
 * Sword that teleports along the player's view, can store ender-pearl charges in the stack's
 * "teleport_charges" tag, and gives effects when it hits.
 */
public class EnderiteSwordItem extends SwordItem {

    public EnderiteSwordItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    public boolean isGildedItem(ItemStack stack) {
        if (this.m_43314_() == ModToolTiers.GILDED_ENDERITE) {
            return true;
        }
        return false;

    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand interactionHand) {
        ItemStack sword = player.m_21120_(interactionHand);

        if (!(boolean) CommonConfig.EnderiteSwordTeleport.getValue())
            return InteractionResultHolder.m_19100_(sword);

        // When charges are needed and the player is not crouching, one item of this kind is turned
        // into one charge up to the limit. The item costs nothing in creative. At the limit, or
        // with charges off, this branch does nothing and the code goes on to the crouch check.
        if (player.m_150109_().m_36063_(Items.f_42584_.m_7968_())) {
            if (!player.m_6144_() && (boolean) CommonConfig.EnderiteSwordNeedChargesForTeleport.getValue()) {
                if (sword.m_41784_().m_128451_("teleport_charges") < (int) CommonConfig.EnderiteSwordChargesLimit.getValue()) {
                    level.m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11771_, SoundSource.PLAYERS, 0.15F, 0.25F);

                    sword.m_41784_().m_128405_("teleport_charges", sword.m_41784_().m_128451_("teleport_charges") + 1);

                    if (!player.m_150110_().f_35937_) {
                        removeOneItem(player, Items.f_42584_);
                    }

                    return InteractionResultHolder.m_19096_(sword);
                }
            }
        }

        // Teleporting happens only while crouching; a normal use that does not charge simply
        // passes.
        if (player.m_6144_()) {
            // The teleport is refused when damage equals max damage, so the sword is not used up.
            if (sword.m_41773_() == sword.m_41776_()) {
                return InteractionResultHolder.m_19100_(sword);
            } else {
                if ((boolean) CommonConfig.EnderiteSwordNeedChargesForTeleport.getValue()) {
                    int charges = sword.m_41784_().m_128451_("teleport_charges");
                    // A creative player teleports without charges and without losing one. Anyone
                    // else with zero charges hears a failure sound and does not move.
                    if (charges > 0 || player.m_150110_().f_35937_) {
                        if (!player.m_150110_().f_35937_) {
                            sword.m_41784_().m_128405_("teleport_charges", charges - 1);
                        }
                    } else {
                        level.m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11897_, SoundSource.PLAYERS, 0.8F, 0.6F);
                        return InteractionResultHolder.m_19100_(sword);
                    }
                } else {
                    // With charges off, each teleport costs 5 durability instead. No entity is
                    // passed, so no break callback fires.
                    sword.m_220157_(5, level.m_213780_(), null);
                }

                BlockHitResult blockraytraceresult = blockHitResult(level, player, ClipContext.Fluid.NONE);
                // Target is the air cell next to the hit face, so the player does not land inside
                // the block that was hit. A miss still gives the end point of the ray.
                BlockPos blockPos = blockraytraceresult.m_82425_().m_121945_(blockraytraceresult.m_82434_());

                if ((boolean) CommonConfig.EnderiteSwordTeleportOnlyOnBlocks.getValue()) {
                    // Search downwards for a solid block to land on
                    BlockPos blockPos2 = blockPos;
                    int heightTeleport = 0;
                    // Looks at most 256 blocks down. If nothing solid is found in that range, the
                    // player is put one block above the target instead.
                    while (level.m_8055_(blockPos2).m_60804_(level, blockPos2) == false && (heightTeleport < 256)) {
                        blockPos2 = blockPos2.m_7495_();
                        heightTeleport++;
                    }
                    if (level.m_8055_(blockPos2).m_60804_(level, blockPos2))
                        player.m_6034_(blockPos.m_123341_(), blockPos2.m_7494_().m_123342_(), blockPos.m_123343_());
                    else
                        player.m_6034_(blockPos.m_123341_(), blockPos.m_7494_().m_123342_(), blockPos.m_123343_());
                } else {
                    player.m_6034_(blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_());
                }

                // Status byte 46 is broadcast before the sound; it is the same event the vanilla
                // game sends for teleport particles.
                level.m_7605_(player, (byte) 46);
                level.m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11852_, SoundSource.PLAYERS, 1.0F, 1.0F);
                player.m_5496_(SoundEvents.f_11852_, 1.0F, 1.0F);

                // The cooldown is applied to the item, so it covers every stack of this sword, not
                // just the one in hand.
                player.m_36335_().m_41524_(this, (int) CommonConfig.EnderiteSwordTeleportCooldown.getValue());

                // Success, with the swing shown only on the client side.
                return InteractionResultHolder.m_19092_(sword, level.f_46443_);
            }
        } else {
            return InteractionResultHolder.m_19100_(sword);
        }
    }

    /**
     * Casts a ray from the eye position along the player's yaw and pitch, reaching the configured
     * range, and collides with block outlines while ignoring fluids. The fluidMode argument is not
     * used.
     */
    protected static BlockHitResult blockHitResult(Level worldIn, Player player, ClipContext.Fluid fluidMode) {
        double teleportRange = (double) CommonConfig.EnderiteSwordTeleportRange.getValue();
        double xRotation = player.m_146909_();
        double yRotation = player.m_146908_();
        Vec3 position = player.m_20299_(1.0F);
        // 0.017453... is π/180, which turns degrees into radians. For yaw 0 and pitch 0, d5=0,
        // d4=0 and d6=1, so the ray points toward +Z.
        double d1 = Math.cos(-yRotation * 0.017453292519943295 - Math.PI);
        double d2 = Math.sin(-yRotation * 0.017453292519943295 - Math.PI);
        double d3 = -Math.cos(-xRotation * 0.017453292519943295);
        double d4 = Math.sin(-xRotation * 0.017453292519943295);
        double d5 = d2 * d3;
        double d6 = d1 * d3;
        Vec3 endPosition = position.m_82520_(d5 * teleportRange, d4 * teleportRange, d6 * teleportRange);
        return worldIn.m_45547_(new ClipContext(position, endPosition, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player));
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity entityTarget, LivingEntity entityAttacker) {

        // Each effect is given only when its config flag is on. The duration in ticks comes from
        // config, and the effect's source is the entity that receives it.
        if ((boolean) CommonConfig.EnderiteSwordLevitationEffect.getValue())
            entityTarget.m_147207_(new MobEffectInstance(MobEffects.f_19620_, (int) CommonConfig.EnderiteSwordLevitationEffectTime.getValue()), entityTarget);

        if ((boolean) CommonConfig.EnderiteSwordAttackerHealthBoostEffect.getValue())
            entityAttacker.m_147207_(new MobEffectInstance(MobEffects.f_19616_, (int) CommonConfig.EnderiteSwordAttackerHealthBoostEffectTime.getValue()), entityAttacker);

        return super.m_7579_(stack, entityTarget, entityAttacker);
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> components, TooltipFlag flag) {

        if (ClientConfig.EnderiteItemTooltips.getValue()) {

            if ((boolean) CommonConfig.EnderiteSwordTeleport.getValue()) {
                components.add(Component.m_237115_("tooltip.enderite.enderite_sword_teleport").m_130940_(ChatFormatting.BLUE));
                components.add(
                        Component.m_237113_("" + (double) CommonConfig.EnderiteSwordTeleportRange.getValue() + " ").m_130940_(ChatFormatting.GREEN).m_7220_(
                                Component.m_237115_("tooltip.enderite.enderite_sword_teleport_range")
                        ));
            }

            if ((boolean) CommonConfig.EnderiteSwordLevitationEffect.getValue())
                components.add(Component.m_237115_("tooltip.enderite.enderite_sword_levitation").m_130940_(ChatFormatting.BLUE));

            if ((boolean) CommonConfig.EnderiteSwordAttackerHealthBoostEffect.getValue())
                components.add(Component.m_237115_("tooltip.enderite.enderite_sword_health_boost").m_130940_(ChatFormatting.BLUE));

            if (isGildedItem(stack) && Screen.m_96638_()) {
                components.add(Component.m_237113_("Only with Gilded Netherite CJ Edition").m_130940_(ChatFormatting.DARK_RED));
            }
        }

        // Stored charges are listed whenever charge mode and teleport are both on, even with
        // tooltips turned off; only the two help lines depend on the client flags.
        if ((boolean) CommonConfig.EnderiteSwordNeedChargesForTeleport.getValue() && (boolean) CommonConfig.EnderiteSwordTeleport.getValue()) {
            if (ClientConfig.EnderiteItemTooltips.getValue()) {
                if ((boolean) ClientConfig.EnderiteSwordChargesInfo.getValue()) {
                    components.add(Component.m_237115_("tooltip.enderite.enderite_sword_teleport_charges_info1").m_130940_(ChatFormatting.ITALIC).m_130940_(ChatFormatting.GRAY));
                    components.add(Component.m_237115_("tooltip.enderite.enderite_sword_teleport_charges_info2").m_130940_(ChatFormatting.ITALIC).m_130940_(ChatFormatting.GRAY));
                }
            }
            // A missing tag reads as 0, so a new sword shows 0 charges.
            int swordCharges = stack.m_41784_().m_128451_("teleport_charges");
            components.add(Component.m_237115_("tooltip.enderite.enderite_sword_teleport_charges").m_7220_(Component.m_237113_(": " + swordCharges)).m_130940_(ChatFormatting.LIGHT_PURPLE));
        }

        super.m_7373_(stack, level, components, flag);
    }

    /**
     * Takes one item from the first inventory slot that holds it, then stops. A matching slot with
     * count 0 is written back unchanged and still ends the search.
     */
    public static void removeOneItem(@NotNull Player player, Item item) {
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack itemStack = player.m_150109_().m_8020_(i);
            if (itemStack.m_41720_() != item) continue;
            int count = itemStack.m_41613_();
            if (count > 0) {
                itemStack.m_41764_(count - 1);
            }
            player.m_150109_().m_6836_(i, itemStack);
            break;
        }
    }
}
