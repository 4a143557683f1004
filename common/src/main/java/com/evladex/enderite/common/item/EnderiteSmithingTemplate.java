/*
 * Builds the enderite upgrade smithing template, choosing its texts and its additions-slot icons
 * from the CommonConfig.EnderiteElytraChestplateCrafting flag at the moment the factory is called.
 * The static Component fields hold translation keys under the enderite namespace. The Identifier
 * fields name empty-slot icon textures. createEnderiteUpgradeTemplate picks one of two sets of
 * four texts and combines them with the two icon lists built by the private helpers. The class's
 * own constructor only forwards its arguments, and the factory returns a plain
 * SmithingTemplateItem, not an instance of this class.
 */
package com.evladex.enderite.common.item;

import com.evladex.enderite.configs.CommonConfig;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Util;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SmithingTemplateItem;

public class EnderiteSmithingTemplate extends SmithingTemplateItem {
    private static final ChatFormatting TITLE_FORMAT = ChatFormatting.GRAY;
    private static final ChatFormatting DESCRIPTION_FORMAT = ChatFormatting.BLUE;
    /**
     * Util.makeDescriptionId joins the type, namespace and path with dots, so this key is
     * upgrade.enderite.enderite_upgrade, and the item keys below read
     * item.enderite.smithing_template.enderite_upgrade followed by their suffix.
     */
    private static final Component ENDERITE_UPGRADE = Component.translatable(Util.makeDescriptionId("upgrade", Identifier.fromNamespaceAndPath("enderite", "enderite_upgrade"))).withStyle(TITLE_FORMAT);
    private static final Component ENDERITE_UPGRADE_APPLIES_TO = Component.translatable(Util.makeDescriptionId("item", Identifier.fromNamespaceAndPath("enderite", "smithing_template.enderite_upgrade.applies_to"))).withStyle(DESCRIPTION_FORMAT);
    private static final Component ENDERITE_UPGRADE_APPLIES_TO_WITHOUT_ELYTRA = Component.translatable(Util.makeDescriptionId("item", Identifier.fromNamespaceAndPath("enderite", "smithing_template.enderite_upgrade.applies_to_without_elytra"))).withStyle(DESCRIPTION_FORMAT);
    private static final Component ENDERITE_UPGRADE_INGREDIENTS = Component.translatable(Util.makeDescriptionId("item", Identifier.fromNamespaceAndPath("enderite", "smithing_template.enderite_upgrade.ingredients"))).withStyle(DESCRIPTION_FORMAT);
    private static final Component ENDERITE_UPGRADE_INGREDIENTS_WITHOUT_ELYTRA = Component.translatable(Util.makeDescriptionId("item", Identifier.fromNamespaceAndPath("enderite", "smithing_template.enderite_upgrade.ingredients_without_elytra"))).withStyle(DESCRIPTION_FORMAT);

    /**
     * Unlike the applies-to and ingredient texts above, the slot descriptions get no
     * ChatFormatting style.
     */
    private static final Component ENDERITE_UPGRADE_BASE_SLOT_DESCRIPTION = Component.translatable(Util.makeDescriptionId("item", Identifier.fromNamespaceAndPath("enderite", "smithing_template.enderite_upgrade.base_slot_description")));
    private static final Component ENDERITE_UPGRADE_BASE_SLOT_DESCRIPTION_WITHOUT_ELYTRA = Component.translatable(Util.makeDescriptionId("item", Identifier.fromNamespaceAndPath("enderite", "smithing_template.enderite_upgrade.base_slot_description_without_elytra")));
    private static final Component ENDERITE_UPGRADE_ADDITIONS_SLOT_DESCRIPTION = Component.translatable(Util.makeDescriptionId("item", Identifier.fromNamespaceAndPath("enderite", "smithing_template.enderite_upgrade.additions_slot_description")));
    private static final Component ENDERITE_UPGRADE_ADDITIONS_SLOT_DESCRIPTION_WITHOUT_ELYTRA = Component.translatable(Util.makeDescriptionId("item", Identifier.fromNamespaceAndPath("enderite", "smithing_template.enderite_upgrade.additions_slot_description_without_elytra")));
    /**
     * Texture locations for empty slots; only the elytra icon lives in the enderite namespace, and
     * all the others use the default one.
     */
    private static final Identifier EMPTY_SLOT_HELMET = Identifier.withDefaultNamespace("item/empty_armor_slot_helmet");
    private static final Identifier EMPTY_SLOT_CHESTPLATE = Identifier.withDefaultNamespace("item/empty_armor_slot_chestplate");
    private static final Identifier EMPTY_SLOT_LEGGINGS = Identifier.withDefaultNamespace("item/empty_armor_slot_leggings");
    private static final Identifier EMPTY_SLOT_BOOTS = Identifier.withDefaultNamespace("item/empty_armor_slot_boots");
    private static final Identifier EMPTY_SLOT_HOE = Identifier.withDefaultNamespace("item/empty_slot_hoe");
    private static final Identifier EMPTY_SLOT_AXE = Identifier.withDefaultNamespace("item/empty_slot_axe");
    private static final Identifier EMPTY_SLOT_SWORD = Identifier.withDefaultNamespace("item/empty_slot_sword");
    private static final Identifier EMPTY_SLOT_SHOVEL = Identifier.withDefaultNamespace("item/empty_slot_shovel");
    private static final Identifier EMPTY_SLOT_PICKAXE = Identifier.withDefaultNamespace("item/empty_slot_pickaxe");
    private static final Identifier EMPTY_SLOT_INGOT = Identifier.withDefaultNamespace("item/empty_slot_ingot");
    private static final Identifier EMPTY_SLOT_ELYTRA = Identifier.fromNamespaceAndPath("enderite", "item/empty_slot_elytra");

    /**
     * Passes every argument straight to SmithingTemplateItem and keeps no state of its own.
     */
    public EnderiteSmithingTemplate(Component appliesTo, Component ingredients, Component baseSlotDescription, Component additionsSlotDescription, List<Identifier> baseSlotEmptyIcons, List<Identifier> additionalSlotEmptyIcons, Item.Properties properties) {
        super(appliesTo, ingredients, baseSlotDescription, additionsSlotDescription, baseSlotEmptyIcons, additionalSlotEmptyIcons, properties);
    }

    /**
     * Reads the elytra crafting flag here and again inside createEnderiteUpgradeMaterialList, so
     * the texts and the addition icons agree as long as the setting does not change between the
     * two reads. With the flag on, the additions slot shows the ingot and elytra icons; with it
     * off, it shows only the ingot icon.
     */
    public static SmithingTemplateItem createEnderiteUpgradeTemplate(Item.Properties properties) {
        if (CommonConfig.EnderiteElytraChestplateCrafting.getValue()) {
            return new SmithingTemplateItem(ENDERITE_UPGRADE_APPLIES_TO, ENDERITE_UPGRADE_INGREDIENTS, ENDERITE_UPGRADE_BASE_SLOT_DESCRIPTION, ENDERITE_UPGRADE_ADDITIONS_SLOT_DESCRIPTION, createEnderiteUpgradeIconList(), createEnderiteUpgradeMaterialList(), properties);
        }

        // Only the applies-to, ingredient and slot texts switch to the variants that leave out the
        // elytra.
        return new SmithingTemplateItem(ENDERITE_UPGRADE_APPLIES_TO_WITHOUT_ELYTRA, ENDERITE_UPGRADE_INGREDIENTS_WITHOUT_ELYTRA, ENDERITE_UPGRADE_BASE_SLOT_DESCRIPTION_WITHOUT_ELYTRA, ENDERITE_UPGRADE_ADDITIONS_SLOT_DESCRIPTION_WITHOUT_ELYTRA, createEnderiteUpgradeIconList(), createEnderiteUpgradeMaterialList(), properties);
    }

    /**
     * Nine base-slot icons in a fixed order that alternates armor pieces with tools, helmet and
     * sword first; an immutable list is built anew on every call.
     */
    private static List<Identifier> createEnderiteUpgradeIconList() {
        return List.of(EMPTY_SLOT_HELMET, EMPTY_SLOT_SWORD, EMPTY_SLOT_CHESTPLATE, EMPTY_SLOT_PICKAXE, EMPTY_SLOT_LEGGINGS, EMPTY_SLOT_AXE, EMPTY_SLOT_BOOTS, EMPTY_SLOT_HOE, EMPTY_SLOT_SHOVEL);
    }

    /**
     * Returns one icon when elytra crafting is off, and two, ingot then elytra, when it is on.
     */
    private static List<Identifier> createEnderiteUpgradeMaterialList() {
        if (CommonConfig.EnderiteElytraChestplateCrafting.getValue()) {
            return List.of(EMPTY_SLOT_INGOT, EMPTY_SLOT_ELYTRA);
        } else {
            return List.of(EMPTY_SLOT_INGOT);
        }
    }

}
