/*
 * Starts the mod on the server side with a common config that overrides helmet protection, tool
 * durability and tool attack damage. It then reads stats back from item stacks to check they
 * follow the config. Attribute amounts come from a stack's attribute-modifier component, and
 * tooltips are collected as plain strings. Two tests change common options through TestGame.set.
 * They then either build a new template item or read the cracked ore's tooltip again on the same
 * item.
 */
package com.evladex.enderite;

import static org.junit.jupiter.api.Assertions.*;

import com.evladex.enderite.common.item.EnderiteSmithingTemplate;
import com.evladex.enderite.core.init.ModBlocks;
import com.evladex.enderite.core.init.ModItems;
import com.evladex.platform.EnvironmentType;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SmithingTemplateItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemConfigTest {
    @BeforeAll
    static void start() throws Exception {
        // Only these three values are overridden, so every other stat checked below comes from the
        // defaults.
        TestGame.start(EnvironmentType.SERVER, "[Armor.\"Armor Stats\"]\nEnderiteHelmetProtection = 6\n[Tools.\"Tool Stats\"]\nEnderiteToolsDurability = 3000\nEnderiteToolsAttackDamage = 7.0\n");
    }

    /**
     * Picks the first modifier whose attribute holder is the same object as the one given and
     * returns its amount. orElseThrow fails the test when the item has no modifier for that
     * attribute.
     */
    private static double modifier(Item item, Holder<Attribute> attribute) {
        return new ItemStack(item).get(DataComponents.ATTRIBUTE_MODIFIERS).modifiers().stream().filter(e -> e.attribute() == attribute).findFirst().orElseThrow().modifier().amount();
    }

    /**
     * Gathers each line the item appends as plain text, using the empty context, the default
     * display and the normal flag.
     */
    private static List<String> tooltip(Item item) {
        List<String> lines = new ArrayList<>();
        item.appendHoverText(new ItemStack(item), Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT, c -> lines.add(c.getString()), TooltipFlag.NORMAL);
        return lines;
    }

    @Test
    void armorAndToolStatsFollowTheConfig() {
        assertEquals(6, modifier(ModItems.ENDERITE_HELMET.get(), Attributes.ARMOR));
        assertEquals(9, modifier(ModItems.ENDERITE_CHESTPLATE.get(), Attributes.ARMOR));
        assertEquals(3.5, modifier(ModItems.ENDERITE_BOOTS.get(), Attributes.ARMOR_TOUGHNESS), 1e-6);
        // 11 * 42 = 462 for the helmet, which is unaffected by the tool durability of 3000.
        assertEquals(11 * 42, new ItemStack(ModItems.ENDERITE_HELMET.get()).getMaxDamage());
        assertEquals(3000, new ItemStack(ModItems.ENDERITE_SWORD.get()).getMaxDamage());
        assertEquals(3000, new ItemStack(ModItems.ENDERITE_HOE.get()).getMaxDamage());
        // Attack damage adds the configured 7.0 to a per-tool base: 5.0 gives 12.0 for the axe,
        // and 1.5 gives 8.5 for the shovel.
        assertEquals(5.0 + 7.0, modifier(ModItems.ENDERITE_AXE.get(), Attributes.ATTACK_DAMAGE), 1e-6);
        assertEquals(1.5 + 7.0, modifier(ModItems.ENDERITE_SHOVEL.get(), Attributes.ATTACK_DAMAGE), 1e-6);
        assertEquals(-3.0, modifier(ModItems.ENDERITE_AXE.get(), Attributes.ATTACK_SPEED), 1e-6);
        // The staff keeps 64 rather than the configured tool durability.
        assertEquals(64, new ItemStack(ModItems.ENDER_PEARL_STAFF.get()).getMaxDamage());
    }

    @Test
    void smithingTemplateTextsFollowElytraCrafting() throws Exception {
        SmithingTemplateItem withElytra = (SmithingTemplateItem) ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get();
        assertEquals("item.enderite.smithing_template.enderite_upgrade.base_slot_description", withElytra.getBaseSlotDescription().getString());
        // With elytra crafting on, as the defaults leave it, the addition slot shows both the
        // ingot icon and the elytra icon.
        assertEquals(List.of(Identifier.withDefaultNamespace("item/empty_slot_ingot"), Identifier.fromNamespaceAndPath("enderite", "item/empty_slot_elytra")), withElytra.getAdditionalSlotEmptyIcons());

        // The registered template was built before this change, so a new one is created to reflect
        // the option as it now stands.
        TestGame.set("common", "EnderiteElytraChestplateCrafting", "false");
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("enderite", "template_test"));
        SmithingTemplateItem withoutElytra = EnderiteSmithingTemplate.createEnderiteUpgradeTemplate(new Item.Properties().setId(key));
        assertEquals("item.enderite.smithing_template.enderite_upgrade.base_slot_description_without_elytra", withoutElytra.getBaseSlotDescription().getString());
        assertEquals("item.enderite.smithing_template.enderite_upgrade.additions_slot_description_without_elytra", withoutElytra.getAdditionSlotDescription().getString());
        assertEquals(List.of(Identifier.withDefaultNamespace("item/empty_slot_ingot")), withoutElytra.getAdditionalSlotEmptyIcons());
        assertTrue(String.join("|", tooltip(withoutElytra)).contains("applies_to_without_elytra"), tooltip(withoutElytra).toString());
        // Turning elytra crafting off leaves nine base-slot icons.
        assertEquals(9, withoutElytra.getBaseSlotEmptyIcons().size());
    }

    @Test
    void crackedOreTooltipHintsOnlyWhileTheOptionIsOff() throws Exception {
        Item crackedOre = ModBlocks.CRACKED_ENDERITE_ORE.get().asItem();
        // While CrackedEnderiteOre is off the block item shows one hint line, and after it is set
        // to true the same item shows none.
        assertEquals(List.of("For enabling, set CrackedEnderiteOre to true."), tooltip(crackedOre));
        TestGame.set("common", "CrackedEnderiteOre", "true");
        assertEquals(List.of(), tooltip(crackedOre));
    }
}
