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
    public void inventoryTick(@NotNull ItemStack itemStack, @NotNull ServerLevel level,
                              @NotNull Entity entity, @Nullable EquipmentSlot itemSlot) {

        // The worn FEET slot is checked, not itemSlot, so carrying these boots elsewhere in the
        // inventory gives nothing.
        if (entity instanceof LivingEntity livingEntity) {
            ItemStack bootsItemStack = livingEntity.getItemBySlot(EquipmentSlot.FEET);
            if (bootsItemStack.getItem() instanceof EnderiteBootsItem) {
                // In the End, op mode gives Speed whatever the block underfoot, and even when
                // EnderiteBootsEffect is off.
                if (CommonConfig.EnderiteBootsOpMode.getValue() && level.dimension().equals(Level.END)) {
                    // Lasts 20 ticks (one second) and is renewed while the check holds, so Speed
                    // ends about a second after it stops holding. The two false flags mean not
                    // ambient and no particles.
                    livingEntity.addEffect(new MobEffectInstance(MobEffects.SPEED, 20,
                            CommonConfig.EnderiteBootsSpeedLevel.getValue(), false, false));
                } else if (entity.onGround() && entity.getBlockStateOn().is(ModBlockTags.ENDERITE_BOOTS_WALK_FASTER_ON_BLOCKS)
                        && CommonConfig.EnderiteBootsEffect.getValue()) {
                    livingEntity.addEffect(new MobEffectInstance(MobEffects.SPEED, 20,
                            CommonConfig.EnderiteBootsSpeedLevel.getValue(), false, false));
                }
            }
        }
    }

    @Override
    public void appendHoverText(@NotNull ItemStack itemStack, Item.@NotNull TooltipContext context, @NotNull TooltipDisplay tooltipDisplay, @NotNull Consumer<Component> tooltipAdder, @NotNull TooltipFlag flag) {
        // Nothing is added when client tooltips are off or the boots effect is disabled. Base
        // tooltip lines still follow.
        if (ClientConfig.EnderiteItemTooltips.getValue()) {
            if (CommonConfig.EnderiteBootsEffect.getValue()) {
                if (CommonConfig.EnderiteBootsOpMode.getValue()) {
                    tooltipAdder.accept(Component.translatable("tooltip.enderite.enderite_boots_op_mode").withStyle(ChatFormatting.BLUE));
                } else {
                    // Holding Shift swaps in the longer configurable text.
                    if (Minecraft.getInstance().hasShiftDown()) {
                        tooltipAdder.accept(Component.translatable("tooltip.enderite.enderite_boots_configurable").withStyle(ChatFormatting.BLUE));
                    } else {
                        tooltipAdder.accept(Component.translatable("tooltip.enderite.enderite_boots").withStyle(ChatFormatting.BLUE));
                    }
                }
            }
        }
        super.appendHoverText(itemStack, context, tooltipDisplay, tooltipAdder, flag);
    }
}
