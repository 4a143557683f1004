package com.evladex.enderite.common.item.armor;

import com.evladex.enderite.configs.ClientConfig;
import com.evladex.enderite.core.util.tags.ModItemTags;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

/**
 * Chestplate with elytra behavior; its repair material comes from an item tag instead of the armor
 * material.
 */
public class EnderiteElytraChestplateItem extends EnderiteArmorItem {
    public EnderiteElytraChestplateItem(ArmorMaterial material, ArmorItem.Type slot, Item.Properties properties) {
        super(material, slot, properties);
    }

    /**
     * Flight stops one point before the item breaks. Example: with a max of 432, damage 430 allows
     * flight but 431 does not.
     */
    public static boolean isFlyEnabled(ItemStack itemStack) {
        return itemStack.m_41773_() < itemStack.m_41776_() - 1;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Delegates to the shared equip-on-use helper, so right-clicking swaps it into the chest
        // slot.
        return m_269277_(this, level, player, hand);
    }

    public boolean m_6832_(@NotNull ItemStack itemStack, ItemStack repairCandidate) {
        // Any item in the repair tag is accepted; the stack being repaired is not examined.
        return repairCandidate.m_204117_(ModItemTags.ENDERITE_ELYTRA_CHESTPLATE_REPAIR_ITEM);
    }

    @Override
    public void m_7373_(ItemStack itemStack, Level level, List<Component> itemComponents, TooltipFlag tooltipFlag) {
        if(ClientConfig.EnderiteItemTooltips.getValue()){
            itemComponents.add(Component.m_237115_("tooltip.enderite.enderite_elytra_chestplate").m_130940_(ChatFormatting.BLUE));
        }
        super.m_7373_(itemStack, level, itemComponents, tooltipFlag);
    }
}
