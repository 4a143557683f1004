/*
 * Handles three hooks of the item: use for charging and teleporting, hurtEnemy for hit effects and
 * appendHoverText for tooltip lines, with almost every branch read live from CommonConfig or
 * ClientConfig on each call. In use, the charge step runs before the key check, so a use that adds
 * a charge returns early and never teleports in the same call. The per-player key flag comes from
 * Enderite.ENDERITE_SWORD_KEY_PRESSED keyed by UUID. The charge count lives in the stack's CHARGES
 * component, which use writes and the tooltip reads. removeOneItem pays for a charge, and
 * blockHitResult finds the teleport target.
 */
package com.evladex.enderite.common.item.tools;

import com.evladex.enderite.Enderite;
import com.evladex.enderite.configs.ClientConfig;
import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.core.init.ModDataComponentTypes;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

/**
 * Sword that teleports along the player's view, can store ender-pearl charges in the stack's
 * CHARGES component, and gives effects when it hits.
 */
public class EnderiteSwordItem extends Item {

    public EnderiteSwordItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * Returns CONSUME after adding a charge, SUCCESS after a teleport, and FAIL in every other
     * path, including when the teleport option is off.
     */
    @Override
    public @NotNull InteractionResult use(Level level, Player player, InteractionHand interactionHand) {
        ItemStack sword = player.getItemInHand(interactionHand);

        if (!CommonConfig.EnderiteSwordTeleport.getValue())
            return InteractionResult.FAIL;

        // When charges are needed and the sword key is not held, one item of this kind is turned
        // into one charge up to the limit. The item costs nothing in creative. At the limit, or
        // with charges off, this branch does nothing and the code goes on to the key check.
        if (player.getInventory().contains(Items.ENDER_PEARL.getDefaultInstance())) {
            // A player with no entry in the key map counts as not holding the key.
            if (!Enderite.ENDERITE_SWORD_KEY_PRESSED.getOrDefault(player.getUUID(), false) && CommonConfig.EnderiteSwordNeedChargesForTeleport.getValue()) {
                // Example with a limit of 3: a sword holding 2 charges goes to 3 and returns
                // CONSUME; the next use at 3 falls through to the key check.
                if (sword.getOrDefault(ModDataComponentTypes.CHARGES.get(), 0) < CommonConfig.EnderiteSwordChargesLimit.getValue()) {
                    level.playSound(player, player.getX(), player.getY(), player.getZ(), SoundEvents.ENDER_PEARL_THROW, SoundSource.PLAYERS, 0.15F, 0.25F);

                    // A missing component reads as 0, so the first charge stores 1.
                    sword.set(ModDataComponentTypes.CHARGES.get(), sword.getOrDefault(ModDataComponentTypes.CHARGES.get(), 0) + 1);

                    if (!player.getAbilities().instabuild) {
                        removeOneItem(player, Items.ENDER_PEARL);
                    }

                    return InteractionResult.CONSUME;
                }
            }
        }

        // Teleporting happens only while the sword key is held; a normal use that does not charge
        // fails.
        if (Enderite.ENDERITE_SWORD_KEY_PRESSED.getOrDefault(player.getUUID(), false)) {
            // Damage equal to max damage means no durability is left, so teleporting is refused
            // before any charge or durability is spent.
            if (sword.getDamageValue() == sword.getMaxDamage()) {
                return InteractionResult.FAIL;
            } else {
                if (CommonConfig.EnderiteSwordNeedChargesForTeleport.getValue()) {
                    int charges = sword.getOrDefault(ModDataComponentTypes.CHARGES.get(), 0);
                    // Creative players may teleport with 0 charges and their count is left alone,
                    // so the decrement only runs when charges is above 0 and the stored value
                    // never goes below 0.
                    if (charges > 0 || player.getAbilities().instabuild) {
                        if (!player.getAbilities().instabuild) {
                            sword.set(ModDataComponentTypes.CHARGES.get(), charges - 1);
                        }
                    } else {
                        // An out-of-charges attempt plays a sound and fails without moving the
                        // player or starting a cooldown.
                        level.playSound(player, player.getX(), player.getY(), player.getZ(), SoundEvents.FIRE_EXTINGUISH, SoundSource.PLAYERS, 0.8F, 0.6F);
                        return InteractionResult.FAIL;
                    }
                } else if (CommonConfig.EnderiteSwordTakesDamageOnTeleport.getValue() && level instanceof ServerLevel serverLevel) {
                    // With charges off, each teleport costs 5 durability instead, while the option
                    // holds. No player is passed, so the break callback does nothing.
                    sword.hurtAndBreak(5, serverLevel, null, item -> {});
                }

                BlockHitResult hitResult = blockHitResult(level, player, ClipContext.Fluid.NONE);
                // Stepping one block out of the struck face targets the cell in front of the
                // surface; looking at the top face of a block at y=64 gives y=65.
                BlockPos blockPos = hitResult.getBlockPos().relative(hitResult.getDirection());

                if (CommonConfig.EnderiteSwordTeleportOnlyOnBlocks.getValue()) {
                    // Search downwards for a solid block to land on
                    BlockPos groundPos = blockPos;
                    // Counts the downward steps so the search stops after 256 blocks even when no
                    // solid block lies below.
                    int heightTeleport = 0;
                    while (level.getBlockState(groundPos).isSolidRender() == false && (heightTeleport < 256)) {
                        groundPos = groundPos.below();
                        heightTeleport++;
                    }
                    // Example: blockPos at y=70 and the first solid block at y=64 gives 6 steps
                    // and a landing height of 65. If no solid block was found, the player lands
                    // one block above blockPos instead.
                    if (level.getBlockState(groundPos).isSolidRender())
                        player.setPos(blockPos.getX(), groundPos.above().getY(), blockPos.getZ());
                    else
                        player.setPos(blockPos.getX(), blockPos.above().getY(), blockPos.getZ());
                } else {
                    // Integer block coordinates put the player on the block's minimum corner, not
                    // its centre.
                    player.setPos(blockPos.getX(), blockPos.getY(), blockPos.getZ());
                }

                level.broadcastEntityEvent(player, (byte) 46);
                // Runs after setPos, so the sound is placed at the new position.
                level.playSound(player, player.getX(), player.getY(), player.getZ(), SoundEvents.ENDERMAN_TELEPORT, SoundSource.PLAYERS, 1.0F, 1.0F);
                player.playSound(SoundEvents.ENDERMAN_TELEPORT, 1.0F, 1.0F);

                // The cooldown, in ticks from the config, starts only after a successful teleport.
                player.getCooldowns().addCooldown(sword, CommonConfig.EnderiteSwordTeleportCooldown.getValue());

                return InteractionResult.SUCCESS;
            }
        } else {
            return InteractionResult.FAIL;
        }
    }

    /**
     * Casts a ray from the player's eyes along their look direction for the configured range. It
     * uses block outline shapes and always passes ClipContext.Fluid.NONE to the clip.
     */
    protected static BlockHitResult blockHitResult(Level worldIn, Player player, ClipContext.Fluid fluidMode) {
        double teleportRange = CommonConfig.EnderiteSwordTeleportRange.getValue();
        double xRotation = player.getXRot();
        double yRotation = player.getYRot();
        Vec3 position = player.getEyePosition(1.0F);
        // 0.017453... is π/180, which turns degrees into radians. For yaw 0 and pitch 0,
        // directionX=0, directionY=0 and directionZ=1, so the ray points toward +Z.
        double yawCos = Math.cos(-yRotation * 0.017453292519943295 - Math.PI);
        double yawSin = Math.sin(-yRotation * 0.017453292519943295 - Math.PI);
        // Example: pitch -90 (looking straight up) gives directionY = sin(90°) = 1 and pitchCos =
        // -cos(90°) = 0, so the ray points straight up whatever the yaw.
        double pitchCos = -Math.cos(-xRotation * 0.017453292519943295);
        double directionY = Math.sin(-xRotation * 0.017453292519943295);
        double directionX = yawSin * pitchCos;
        double directionZ = yawCos * pitchCos;
        // Example: range 8 with yaw 0 and pitch 0 puts the end point 8 blocks toward +Z from the
        // eyes.
        Vec3 endPosition = position.add(directionX * teleportRange, directionY * teleportRange, directionZ * teleportRange);
        return worldIn.clip(new ClipContext(position, endPosition, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player));
    }

    /**
     * Each effect is added only while its option is on, with its duration in ticks taken from the
     * config; the affected entity is passed as the effect's source.
     */
    @Override
    public void hurtEnemy(ItemStack stack, LivingEntity entityTarget, LivingEntity entityAttacker) {

        if (CommonConfig.EnderiteSwordLevitationEffect.getValue())
            entityTarget.addEffect(new MobEffectInstance(MobEffects.LEVITATION, CommonConfig.EnderiteSwordLevitationEffectTime.getValue()), entityTarget);

        if (CommonConfig.EnderiteSwordAttackerHealthBoostEffect.getValue())
            entityAttacker.addEffect(new MobEffectInstance(MobEffects.HEALTH_BOOST, CommonConfig.EnderiteSwordAttackerHealthBoostEffectTime.getValue()), entityAttacker);

        super.hurtEnemy(stack, entityTarget, entityAttacker);
    }

    /**
     * Descriptive lines depend on the client tooltip option, but the charge count line sits
     * outside that check and shows whenever charges and teleporting are both enabled.
     */
    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> components, TooltipFlag flag) {

        if (ClientConfig.EnderiteItemTooltips.getValue()) {

            if (CommonConfig.EnderiteSwordTeleport.getValue()) {
                components.accept(Component.translatable("tooltip.enderite.enderite_sword_teleport").withStyle(ChatFormatting.BLUE));
                // Builds a green line from the range number and a space, followed by the
                // translated range text.
                components.accept(
                        Component.literal("" + CommonConfig.EnderiteSwordTeleportRange.getValue() + " ").withStyle(ChatFormatting.GREEN).append(
                                Component.translatable("tooltip.enderite.enderite_sword_teleport_range")
                        ));
            }

            if (CommonConfig.EnderiteSwordLevitationEffect.getValue())
                components.accept(Component.translatable("tooltip.enderite.enderite_sword_levitation").withStyle(ChatFormatting.BLUE));

            if (CommonConfig.EnderiteSwordAttackerHealthBoostEffect.getValue())
                components.accept(Component.translatable("tooltip.enderite.enderite_sword_health_boost").withStyle(ChatFormatting.BLUE));
        }

        if (CommonConfig.EnderiteSwordNeedChargesForTeleport.getValue() && CommonConfig.EnderiteSwordTeleport.getValue()) {
            if (ClientConfig.EnderiteItemTooltips.getValue()) {
                // The two info lines need both client options as well as the common charge and
                // teleport options.
                if (ClientConfig.EnderiteSwordChargesInfo.getValue()) {
                    components.accept(Component.translatable("tooltip.enderite.enderite_sword_teleport_charges_info1").withStyle(ChatFormatting.ITALIC).withStyle(ChatFormatting.GRAY));
                    components.accept(Component.translatable("tooltip.enderite.enderite_sword_teleport_charges_info2").withStyle(ChatFormatting.ITALIC).withStyle(ChatFormatting.GRAY));
                }
            }
            // A missing component reads as 0, so a new sword shows 0 charges.
            int swordCharges = stack.getOrDefault(ModDataComponentTypes.CHARGES.get(), 0);
            components.accept(Component.translatable("tooltip.enderite.enderite_sword_teleport_charges").append(Component.literal(": " + swordCharges)).withStyle(ChatFormatting.LIGHT_PURPLE));
        }

        super.appendHoverText(stack, context, tooltipDisplay, components, flag);
    }

    /**
     * Scans the inventory slots in order, lowers the first stack of the given item by one and
     * stops. If no slot holds the item, nothing changes.
     */
    public static void removeOneItem(@NotNull Player player, Item item) {
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            ItemStack itemStack = player.getInventory().getItem(i);
            if (itemStack.getItem() != item) continue;
            int count = itemStack.getCount();
            if (count > 0) {
                // A stack of 1 drops to 0.
                itemStack.setCount(count - 1);
            }
            // Stores the same stack object back into slot i after its count has been changed.
            player.getInventory().setItem(i, itemStack);
            break;
        }
    }
}
