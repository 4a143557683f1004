package com.evladex.enderite.common.item;

import com.evladex.enderite.configs.CommonConfig;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.SmithingTemplateItem;

/**
 * Smithing template for the enderite upgrade; its descriptions and the elytra slot icon depend on
 * the elytra-chestplate crafting option.
 */
public class ModSmithingTemplateItem extends SmithingTemplateItem {
    private static final ChatFormatting TITLE_FORMAT = ChatFormatting.GRAY;
    private static final ChatFormatting DESCRIPTION_FORMAT = ChatFormatting.BLUE;
    /**
     * Translation keys are built from a "upgrade"/"item" prefix plus the enderite namespaced path;
     * title lines are gray, descriptions blue.
     */
    private static final Component ENDERITE_UPGRADE = Component.m_237115_(Util.m_137492_("upgrade", new ResourceLocation("enderite", "enderite_upgrade"))).m_130940_(TITLE_FORMAT);
    private static final Component ENDERITE_UPGRADE_APPLIES_TO = Component.m_237115_(Util.m_137492_("item", new ResourceLocation("enderite", "smithing_template.enderite_upgrade.applies_to"))).m_130940_(DESCRIPTION_FORMAT);
    private static final Component ENDERITE_UPGRADE_APPLIES_TO_WITHOUT_ELYTRA = Component.m_237115_(Util.m_137492_("item", new ResourceLocation("enderite", "smithing_template.enderite_upgrade.applies_to_without_elytra"))).m_130940_(DESCRIPTION_FORMAT);
    private static final Component ENDERITE_UPGRADE_INGREDIENTS = Component.m_237115_(Util.m_137492_("item", new ResourceLocation("enderite", "smithing_template.enderite_upgrade.ingredients"))).m_130940_(DESCRIPTION_FORMAT);
    private static final Component ENDERITE_UPGRADE_INGREDIENTS_WITHOUT_ELYTRA = Component.m_237115_(Util.m_137492_("item", new ResourceLocation("enderite", "smithing_template.enderite_upgrade.ingredients_without_elytra"))).m_130940_(DESCRIPTION_FORMAT);

    /**
     * Slot descriptions carry no formatting, unlike the title and description lines above.
     */
    private static final Component ENDERITE_UPGRADE_BASE_SLOT_DESCRIPTION = Component.m_237115_(Util.m_137492_("item", new ResourceLocation("enderite", "smithing_template.enderite_upgrade.base_slot_description")));
    private static final Component ENDERITE_UPGRADE_BASE_SLOT_DESCRIPTION_WITHOUT_ELYTRA = Component.m_237115_(Util.m_137492_("item", new ResourceLocation("enderite", "smithing_template.enderite_upgrade.base_slot_description_without_elytra")));
    private static final Component ENDERITE_UPGRADE_ADDITIONS_SLOT_DESCRIPTION = Component.m_237115_(Util.m_137492_("item", new ResourceLocation("enderite", "smithing_template.enderite_upgrade.additions_slot_description")));
    private static final Component ENDERITE_UPGRADE_ADDITIONS_SLOT_DESCRIPTION_WITHOUT_ELYTRA = Component.m_237115_(Util.m_137492_("item", new ResourceLocation("enderite", "smithing_template.enderite_upgrade.additions_slot_description_without_elytra")));
    /**
     * Vanilla-namespace textures for empty slots; only the elytra icon lives in the enderite
     * namespace.
     */
    private static final ResourceLocation EMPTY_SLOT_HELMET = new ResourceLocation("item/empty_armor_slot_helmet");
    private static final ResourceLocation EMPTY_SLOT_CHESTPLATE = new ResourceLocation("item/empty_armor_slot_chestplate");
    private static final ResourceLocation EMPTY_SLOT_LEGGINGS = new ResourceLocation("item/empty_armor_slot_leggings");
    private static final ResourceLocation EMPTY_SLOT_BOOTS = new ResourceLocation("item/empty_armor_slot_boots");
    private static final ResourceLocation EMPTY_SLOT_HOE = new ResourceLocation("item/empty_slot_hoe");
    private static final ResourceLocation EMPTY_SLOT_AXE = new ResourceLocation("item/empty_slot_axe");
    private static final ResourceLocation EMPTY_SLOT_SWORD = new ResourceLocation("item/empty_slot_sword");
    private static final ResourceLocation EMPTY_SLOT_SHOVEL = new ResourceLocation("item/empty_slot_shovel");
    private static final ResourceLocation EMPTY_SLOT_PICKAXE = new ResourceLocation("item/empty_slot_pickaxe");
    private static final ResourceLocation EMPTY_SLOT_INGOT = new ResourceLocation("item/empty_slot_ingot");
    private static final ResourceLocation EMPTY_SLOT_ELYTRA = new ResourceLocation("enderite", "item/empty_slot_elytra");

    public ModSmithingTemplateItem(Component AppliesTo, Component Ingredients, Component UpgradeDescription, Component BaseSlotDescription, Component AdditionsSlotDescription, List<ResourceLocation> BaseSlotEmptyIcons, List<ResourceLocation> AdditionalSlotEmptyIcons) {
        super(AppliesTo, Ingredients, UpgradeDescription, BaseSlotDescription, AdditionsSlotDescription, BaseSlotEmptyIcons, AdditionalSlotEmptyIcons);
    }

    /**
     * The config option is read once, when this is called, so the item keeps the texts chosen
     * then; changing the option later does not update an item that already exists.
     */
    public static SmithingTemplateItem createEnderiteUpgradeTemplate() {
        if (CommonConfig.EnderiteElytraChestplateCrafting.getValue()) {
            // Returns a plain SmithingTemplateItem, not this subclass, so anything overridden here
            // would not apply to it.
            return new SmithingTemplateItem(ENDERITE_UPGRADE_APPLIES_TO, ENDERITE_UPGRADE_INGREDIENTS, ENDERITE_UPGRADE, ENDERITE_UPGRADE_BASE_SLOT_DESCRIPTION, ENDERITE_UPGRADE_ADDITIONS_SLOT_DESCRIPTION, createEnderiteUpgradeIconList(), createEnderiteUpgradeMaterialList());
        }

        // Same upgrade title in both branches; only the applies-to, ingredient and slot texts
        // switch to the variants that leave out the elytra.
        return new SmithingTemplateItem(ENDERITE_UPGRADE_APPLIES_TO_WITHOUT_ELYTRA, ENDERITE_UPGRADE_INGREDIENTS_WITHOUT_ELYTRA, ENDERITE_UPGRADE, ENDERITE_UPGRADE_BASE_SLOT_DESCRIPTION_WITHOUT_ELYTRA, ENDERITE_UPGRADE_ADDITIONS_SLOT_DESCRIPTION_WITHOUT_ELYTRA, createEnderiteUpgradeIconList(), createEnderiteUpgradeMaterialList());
    }

    /**
     * Base-slot icons alternate between armor and tools, and the template cycles through them in
     * this list order.
     */
    private static List<ResourceLocation> createEnderiteUpgradeIconList() {
        return List.of(EMPTY_SLOT_HELMET, EMPTY_SLOT_SWORD, EMPTY_SLOT_CHESTPLATE, EMPTY_SLOT_PICKAXE, EMPTY_SLOT_LEGGINGS, EMPTY_SLOT_AXE, EMPTY_SLOT_BOOTS, EMPTY_SLOT_HOE, EMPTY_SLOT_SHOVEL);
    }

    /**
     * The addition slot also shows the elytra icon only when elytra-chestplate crafting is on;
     * this reads the option separately from createEnderiteUpgradeTemplate, so both reads must
     * agree for the icons to match the texts.
     */
    private static List<ResourceLocation> createEnderiteUpgradeMaterialList() {
        if (CommonConfig.EnderiteElytraChestplateCrafting.getValue()) {
            return List.of(EMPTY_SLOT_INGOT, EMPTY_SLOT_ELYTRA);
        } else {
            return List.of(EMPTY_SLOT_INGOT);
        }
    }

}
