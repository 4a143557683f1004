/*
 * Boots that grant Speed for 20 ticks at the configured amplifier while they sit in the entity's
 * feet slot. In OP mode this applies anywhere in the End. Otherwise it applies only while the
 * entity stands on a block in the walk-faster tag and the boots effect flag is on. inventoryTick
 * does not call super, so the parent's full-set slow-falling check does not run for this stack.
 * The tooltip picks one of three lines based on OP mode and whether Shift is held.
 */
package com.evladex.enderite.common.item.armor;

import com.evladex.enderite.configs.ClientConfig;
import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.core.tags.ModBlockTags;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnderiteBootsItem extends EnderiteArmorItem {
    public EnderiteBootsItem(Properties properties) {
        super(properties);
    }

    @Override
    public void inventoryTick(@NotNull ItemStack stack, @NotNull ServerLevel level, @NotNull Entity entity, @Nullable EquipmentSlot slot) {
        if (entity instanceof LivingEntity livingEntity) {
            // Any EnderiteBootsItem worn on the feet qualifies, not only this exact stack, so
            // boots that are merely carried do nothing.
            if (livingEntity.getItemBySlot(EquipmentSlot.FEET).getItem() instanceof EnderiteBootsItem) {
                // OP mode is tested before the boots effect flag and ignores it, so in the End it
                // grants Speed even when that flag is off.
                if (CommonConfig.EnderiteBootsOpMode.getValue() && level.dimension().equals(Level.END)) {
                    // Because the 20-tick Speed is reapplied each tick, it lasts about one second
                    // after the conditions stop. The two false arguments mark it as non-ambient
                    // and hide its particles.
                    livingEntity.addEffect(new MobEffectInstance(MobEffects.SPEED, 20, CommonConfig.EnderiteBootsSpeedLevel.getValue(), false, false));
                } else if (entity.onGround() && entity.getBlockStateOn().is(ModBlockTags.ENDERITE_BOOTS_WALK_FASTER_ON_BLOCKS) && CommonConfig.EnderiteBootsEffect.getValue()) {
                    livingEntity.addEffect(new MobEffectInstance(MobEffects.SPEED, 20, CommonConfig.EnderiteBootsSpeedLevel.getValue(), false, false));
                }
            }
        }
    }

    @Override
    public void appendHoverText(@NotNull ItemStack stack, @NotNull TooltipContext context, @NotNull TooltipDisplay tooltipDisplay, @NotNull Consumer<Component> tooltipAdder, @NotNull TooltipFlag flag) {
        if (ClientConfig.EnderiteItemTooltips.getValue()) {
            // No boots line is shown at all when the boots effect flag is off, even if OP mode is
            // on.
            if (CommonConfig.EnderiteBootsEffect.getValue()) {
                if (CommonConfig.EnderiteBootsOpMode.getValue()) {
                    tooltipAdder.accept(Component.translatable("tooltip.enderite.enderite_boots_op_mode").withStyle(ChatFormatting.BLUE));
                } else if (Minecraft.getInstance().hasShiftDown()) {
                    tooltipAdder.accept(Component.translatable("tooltip.enderite.enderite_boots_configurable").withStyle(ChatFormatting.BLUE));
                } else {
                    tooltipAdder.accept(Component.translatable("tooltip.enderite.enderite_boots").withStyle(ChatFormatting.BLUE));
                }
            }
        }
        super.appendHoverText(stack, context, tooltipDisplay, tooltipAdder, flag);
    }
}
