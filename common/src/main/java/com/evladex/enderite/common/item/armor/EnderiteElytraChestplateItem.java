/*
 * Defines the elytra chestplate, an enderite armor piece with its own repair rule, a static
 * durability check and an extra tooltip line.
 */
package com.evladex.enderite.common.item.armor;

import com.evladex.enderite.configs.ClientConfig;
import com.evladex.enderite.core.tags.ModItemTags;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class EnderiteElytraChestplateItem extends EnderiteArmorItem {
    public EnderiteElytraChestplateItem(Properties properties) {
        super(properties);
    }

    /**
     * Works on any stack, not just this item: it returns true while the stack has at least two
     * points of durability left. With max damage 100, damage 98 returns true and 99 returns false.
     */
    public static boolean isFlyEnabled(ItemStack itemStack) {
        return itemStack.getDamageValue() < itemStack.getMaxDamage() - 1;
    }

    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        return super.use(level, player, hand);
    }

    /**
     * Ignores the damaged stack and accepts any repair candidate in the
     * ENDERITE_ELYTRA_CHESTPLATE_REPAIR_ITEM tag.
     */
    public boolean isValidRepairItem(@NotNull ItemStack itemStack, ItemStack repairCandidate) {
        return repairCandidate.is(ModItemTags.ENDERITE_ELYTRA_CHESTPLATE_REPAIR_ITEM);
    }

    @Override
    public void appendHoverText(ItemStack itemStack, TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> itemComponents, TooltipFlag tooltipFlag) {
        if(ClientConfig.EnderiteItemTooltips.getValue()){
            // The description line is added before the parent's lines, so it appears above them.
            itemComponents.accept(Component.translatable("tooltip.enderite.enderite_elytra_chestplate").withStyle(ChatFormatting.BLUE));
        }
        super.appendHoverText(itemStack, context, tooltipDisplay, itemComponents, tooltipFlag);
    }
}
