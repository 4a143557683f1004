/*
 * Strips levitation from the entity on each inventory tick. With OP mode on this happens
 * unconditionally; otherwise it happens only while sneaking, if the shift option is enabled. The
 * slot is not checked, so this also runs for leggings carried outside the legs slot. inventoryTick
 * does not call super, so the parent's full-set logic does not run for this stack. The tooltip
 * shows the line for whichever mode is active.
 */
package com.evladex.enderite.common.item.armor;

import com.evladex.enderite.configs.ClientConfig;
import com.evladex.enderite.configs.CommonConfig;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnderiteLeggingsItem extends EnderiteArmorItem {
    public EnderiteLeggingsItem(Properties properties) {
        super(properties);
    }

    @Override
    public void inventoryTick(@NotNull ItemStack stack, @NotNull ServerLevel level, @NotNull Entity entity, @Nullable EquipmentSlot slot) {
        // OP mode takes precedence; the shift option is consulted only when OP mode is off.
        if (CommonConfig.EnderiteLeggingsGetNoLevitationEffectOpMode.getValue()) {
            ((LivingEntity) entity).removeEffect(MobEffects.LEVITATION);
        } else if (CommonConfig.EnderiteLeggingsGetNoLevitationEffectIfPressShift.getValue()) {
            if (entity.isShiftKeyDown()) {
                ((LivingEntity) entity).removeEffect(MobEffects.LEVITATION);
            }
        }
    }

    @Override
    public void appendHoverText(@NotNull ItemStack stack, @NotNull TooltipContext context, @NotNull TooltipDisplay tooltipDisplay, @NotNull Consumer<Component> tooltipAdder, @NotNull TooltipFlag flag) {
        if (ClientConfig.EnderiteItemTooltips.getValue()) {
            if (CommonConfig.EnderiteLeggingsGetNoLevitationEffectOpMode.getValue()) {
                tooltipAdder.accept(Component.translatable("tooltip.enderite.enderite_leggings_op_mode").withStyle(ChatFormatting.BLUE));
            } else if (CommonConfig.EnderiteLeggingsGetNoLevitationEffectIfPressShift.getValue()) {
                tooltipAdder.accept(Component.translatable("tooltip.enderite.enderite_leggings_press_shift").withStyle(ChatFormatting.BLUE));
            }
        }
        super.appendHoverText(stack, context, tooltipDisplay, tooltipAdder, flag);
    }
}
