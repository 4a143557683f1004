package com.evladex.enderite.common.item.tools;

import com.evladex.enderite.configs.ClientConfig;
import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.core.ModToolMaterial;
import com.evladex.enderite.core.tags.ModBlockTags;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Pickaxe that mines blocks in the END_STONES tag faster by a configured factor and describes that
 * factor in its tooltip.
 */
public class EnderitePickaxeItem extends Item {
    public EnderitePickaxeItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public float getDestroySpeed(ItemStack stack, BlockState state) {
        // End stones skip the tool logic in super; the material speed is multiplied by the config
        // value.
        if (state.is(ModBlockTags.END_STONES))
            return ModToolMaterial.ENDERITE.speed() * (int) CommonConfig.EnderitePickaxeEndStonesMultiplier.getValue();

        return super.getDestroySpeed(stack, state);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> components, TooltipFlag flag) {

        if (ClientConfig.EnderiteItemTooltips.getValue()) {
            // The speed tooltip shows only when the truncated multiplier is above 1, matching the
            // int cast used for mining; the shift check chooses between the configurable text and
            // the plain text.
            if ((int) CommonConfig.EnderitePickaxeEndStonesMultiplier.getValue() > 1) {
                if (Minecraft.getInstance().hasShiftDown()) {
                    components.accept(Component.translatable("tooltip.enderite.enderite_pickaxe_configurable").withStyle(ChatFormatting.BLUE));
                } else {
                    components.accept(Component.translatable("tooltip.enderite.enderite_pickaxe").withStyle(ChatFormatting.BLUE));
                }
            }
        }

        super.appendHoverText(stack, context, tooltipDisplay, components, flag);
    }
}
