// Stand-in for Minecraft's net.minecraft.world.item.SmithingTemplateItem (1.21.11 form): a template with its applies-to/ingredients texts, slot descriptions and empty-slot icons.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.component.TooltipDisplay;

/**
 * Lacks the real class's static factories for armor trim and netherite upgrade templates, so every
 * text and icon list comes from the caller.
 */
public class SmithingTemplateItem extends Item {
    private static final Component APPLIES_TO_TITLE = Component.translatable("item.minecraft.smithing_template.applies_to").withStyle(ChatFormatting.GRAY);
    private static final Component INGREDIENTS_TITLE = Component.translatable("item.minecraft.smithing_template.ingredients").withStyle(ChatFormatting.GRAY);

    private final Component appliesTo;
    private final Component ingredients;
    private final Component baseSlotDescription;
    private final Component additionsSlotDescription;
    private final List<Identifier> baseSlotEmptyIcons;
    private final List<Identifier> additionalSlotEmptyIcons;

    public SmithingTemplateItem(Component appliesTo, Component ingredients, Component baseSlotDescription, Component additionsSlotDescription,
                                List<Identifier> baseSlotEmptyIcons, List<Identifier> additionalSlotEmptyIcons, Item.Properties properties) {
        super(properties);
        this.appliesTo = appliesTo;
        this.ingredients = ingredients;
        this.baseSlotDescription = baseSlotDescription;
        this.additionsSlotDescription = additionsSlotDescription;
        this.baseSlotEmptyIcons = baseSlotEmptyIcons;
        this.additionalSlotEmptyIcons = additionalSlotEmptyIcons;
    }

    /** Lines: the applies-to title, " " + appliesTo, the ingredients title, " " + ingredients. */
    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> tooltipAdder, TooltipFlag flag) {
        tooltipAdder.accept(APPLIES_TO_TITLE);
        tooltipAdder.accept(Component.literal(" ").append(appliesTo));
        tooltipAdder.accept(INGREDIENTS_TITLE);
        tooltipAdder.accept(Component.literal(" ").append(ingredients));
    }

    public Component getBaseSlotDescription() {
        return baseSlotDescription;
    }

    public Component getAdditionSlotDescription() {
        return additionsSlotDescription;
    }

    public List<Identifier> getBaseSlotEmptyIcons() {
        return baseSlotEmptyIcons;
    }

    public List<Identifier> getAdditionalSlotEmptyIcons() {
        return additionalSlotEmptyIcons;
    }
}
