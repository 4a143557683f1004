// Stand-in for Minecraft's net.minecraft.world.item.Item: an item type with a prototype component map built from its Properties, and the hooks the project overrides.
package net.minecraft.world.item;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.DamageResistant;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.ProvidesTrimMaterial;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.enchantment.Enchantable;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.item.enchantment.Repairable;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.item.equipment.trim.TrimMaterial;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.item.component.Tool;

import org.jetbrains.annotations.Nullable;

public class Item implements ItemLike {
    public static final Identifier BASE_ATTACK_DAMAGE_ID = Identifier.withDefaultNamespace("base_attack_damage");
    public static final Identifier BASE_ATTACK_SPEED_ID = Identifier.withDefaultNamespace("base_attack_speed");
    public static final int DEFAULT_MAX_STACK_SIZE = 64;

    private final Holder.Reference<Item> builtInRegistryHolder = BuiltInRegistries.ITEM.createIntrusiveHolder(this);
    private final Map<DataComponentType<?>, Object> components;
    private final String descriptionId;

    public Item(Item.Properties properties) {
        this.descriptionId = properties.effectiveDescriptionId();
        // Components are copied without validation, unlike Minecraft, which throws when an item
        // has durability together with a max stack size above 1.
        this.components = Collections.unmodifiableMap(new LinkedHashMap<>(properties.components));
    }

    /** The prototype components every new stack of this item starts from. */
    Map<DataComponentType<?>, Object> prototype() {
        return components;
    }

    public Holder.Reference<Item> builtInRegistryHolder() {
        return builtInRegistryHolder;
    }

    @Override
    public Item asItem() {
        return this;
    }

    public String getDescriptionId() {
        return descriptionId;
    }

    public ItemStack getDefaultInstance() {
        return new ItemStack(this);
    }

    public int getDefaultMaxStackSize() {
        Object size = components.get(DataComponents.MAX_STACK_SIZE);
        return size instanceof Integer i ? i : 1;
    }

    /** Called each tick for a stack in an entity's inventory, on the server. */
    public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, @Nullable EquipmentSlot slot) {
    }

    /** Adds this item's own tooltip lines; the base item adds none. */
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> tooltipAdder, TooltipFlag flag) {
    }

    /** Right-click: an equippable, swappable item swaps into its slot; anything else passes. */
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Consumable items are not started here, unlike Minecraft, whose use begins consuming an
        // item with a consumable component before it tries the equip swap.
        ItemStack stack = player.getItemInHand(hand);
        Equippable equippable = stack.get(DataComponents.EQUIPPABLE);
        if (equippable != null && equippable.swappable()) {
            InteractionResult result = equippable.swapWithEquipmentSlot(stack, player);
            if (result instanceof InteractionResult.Success success && success.heldItemTransformedTo() != null) {
                player.setItemInHand(hand, success.heldItemTransformedTo());
            }
            return result;
        }
        return InteractionResult.PASS;
    }

    public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
    }

    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
    }

    /** Mining speed from the TOOL component's rules, 1.0 without one. */
    public float getDestroySpeed(ItemStack stack, BlockState state) {
        Tool tool = stack.get(DataComponents.TOOL);
        return tool != null ? tool.getMiningSpeed(state) : 1.0F;
    }

    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        Tool tool = stack.get(DataComponents.TOOL);
        return tool != null && tool.isCorrectForDrops(state);
    }

    @Override
    public String toString() {
        return builtInRegistryHolder.unwrapKey().map(key -> key.identifier().toString()).orElse(descriptionId);
    }

    /** Context handed to appendHoverText. */
    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {
        };

        default float tickRate() {
            return 20.0F;
        }
    }

    /** Collects an item's id and components before it is created. */
    public static class Properties {
        private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();
        @Nullable
        private ResourceKey<Item> id;

        public Properties() {
            // Fewer defaults than Minecraft's common item components, which also give every item
            // an empty lore and a repair cost of zero.
            components.put(DataComponents.MAX_STACK_SIZE, DEFAULT_MAX_STACK_SIZE);
            components.put(DataComponents.RARITY, Rarity.COMMON);
            components.put(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
            components.put(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY);
            components.put(DataComponents.TOOLTIP_DISPLAY, TooltipDisplay.DEFAULT);
        }

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        /** "item.<namespace>.<path>" from the id. */
        String effectiveDescriptionId() {
            ResourceKey<Item> key = Objects.requireNonNull(id, "Item id not set");
            return "item." + key.identifier().getNamespace() + "." + key.identifier().getPath().replace('/', '.');
        }

        public <T> Properties component(DataComponentType<T> type, @Nullable T value) {
            if (value == null) {
                components.remove(type);
            } else {
                components.put(type, value);
            }
            return this;
        }

        public Properties stacksTo(int maxStackSize) {
            return component(DataComponents.MAX_STACK_SIZE, maxStackSize);
        }

        public Properties durability(int maxDamage) {
            component(DataComponents.MAX_DAMAGE, maxDamage);
            component(DataComponents.MAX_STACK_SIZE, 1);
            return component(DataComponents.DAMAGE, 0);
        }

        public Properties rarity(Rarity rarity) {
            return component(DataComponents.RARITY, rarity);
        }

        /** Survives fire and lava damage (as a dropped item entity). */
        public Properties fireResistant() {
            return component(DataComponents.DAMAGE_RESISTANT, new DamageResistant(DamageTypeTags.IS_FIRE));
        }

        public Properties enchantable(int enchantmentValue) {
            return component(DataComponents.ENCHANTABLE, new Enchantable(enchantmentValue));
        }

        public Properties repairable(Item repairItem) {
            return component(DataComponents.REPAIRABLE, new Repairable(HolderSet.direct(repairItem.builtInRegistryHolder())));
        }

        public Properties repairable(TagKey<Item> repairItems) {
            return component(DataComponents.REPAIRABLE, new Repairable(BuiltInRegistries.ITEM.getOrThrow(repairItems)));
        }

        public Properties attributes(ItemAttributeModifiers attributes) {
            return component(DataComponents.ATTRIBUTE_MODIFIERS, attributes);
        }

        public Properties trimMaterial(ResourceKey<TrimMaterial> trimMaterial) {
            return component(DataComponents.PROVIDES_TRIM_MATERIAL, new ProvidesTrimMaterial(trimMaterial));
        }

        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
            return material.humanoidProperties(this, type);
        }

        public Properties horseArmor(ArmorMaterial material) {
            // The equippable has no allowed-entity restriction, unlike Minecraft, which limits
            // horse armor to entities in the horse-armor-wearing entity tag.
            return attributes(material.createAttributes(ArmorType.BODY))
                    .component(DataComponents.EQUIPPABLE, Equippable.builder(EquipmentSlot.BODY).setEquipSound(net.minecraft.sounds.SoundEvents.HORSE_ARMOR)
                            .setAsset(material.assetId()).setDamageOnHurt(false).build())
                    .stacksTo(1);
        }

        public Properties nautilusArmor(ArmorMaterial material) {
            return attributes(material.createAttributes(ArmorType.BODY))
                    .component(DataComponents.EQUIPPABLE, Equippable.builder(EquipmentSlot.BODY).setEquipSound(material.equipSound())
                            .setAsset(material.assetId()).setDamageOnHurt(false).build())
                    .stacksTo(1);
        }

        public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
            return material.applySwordProperties(this, attackDamage, attackSpeed);
        }

        public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) {
            return material.applyToolProperties(this, net.minecraft.tags.BlockTags.MINEABLE_WITH_PICKAXE, attackDamage, attackSpeed, 0.0F);
        }

        /**
         * A spear of the material: durability, repair, enchantability, attack damage from the
         * material's bonus and attack speed from the attack duration (seconds). The other seven
         * values drive the charge attack, which this stand-in does not simulate.
         */
        public Properties spear(ToolMaterial material, float attackDuration, float damageMultiplier, float delay, float dismountTime,
                                float dismountThreshold, float knockbackTime, float knockbackThreshold, float damageTime, float damageThreshold) {
            material.applyCommonProperties(this);
            return attributes(ItemAttributeModifiers.builder()
                    .add(Attributes.ATTACK_DAMAGE, new AttributeModifier(BASE_ATTACK_DAMAGE_ID, material.attackDamageBonus(), AttributeModifier.Operation.ADD_VALUE), net.minecraft.world.entity.EquipmentSlotGroup.MAINHAND)
                    .add(Attributes.ATTACK_SPEED, new AttributeModifier(BASE_ATTACK_SPEED_ID, 1.0F / attackDuration - 4.0F, AttributeModifier.Operation.ADD_VALUE), net.minecraft.world.entity.EquipmentSlotGroup.MAINHAND)
                    .build())
                    .component(DataComponents.WEAPON, new net.minecraft.world.item.component.Weapon(1, 0.0F));
        }
    }
}
