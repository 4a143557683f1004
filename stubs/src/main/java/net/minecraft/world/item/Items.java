// Stand-in for Minecraft's net.minecraft.world.item.Items: the vanilla items the project names, registered under minecraft: ids in BuiltInRegistries.ITEM.
package net.minecraft.world.item;

import java.util.function.Function;
import java.util.function.UnaryOperator;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.Unit;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * Only items whose block exists in the Blocks stand-in are BlockItems; glass, tinted glass and
 * the respawn anchor are plain items here (they are only named as recipe ingredients and results).
 */
public class Items {
    public static final Item AIR = registerBlock(Blocks.AIR);
    public static final Item END_STONE = registerBlock(Blocks.END_STONE);
    public static final Item GLASS = registerItem("glass");
    public static final Item TINTED_GLASS = registerItem("tinted_glass");
    public static final Item RESPAWN_ANCHOR = registerItem("respawn_anchor", p -> p.rarity(Rarity.RARE));
    public static final Item DIAMOND = registerItem("diamond", p -> p.rarity(Rarity.UNCOMMON));
    public static final Item COPPER_INGOT = registerItem("copper_ingot");
    public static final Item BOOK = registerItem("book");
    public static final Item ENDER_PEARL = registerItem("ender_pearl", p -> p.stacksTo(16));
    public static final Item SPYGLASS = registerItem("spyglass", p -> p.stacksTo(1));
    public static final Item ELYTRA = registerItem("elytra", p -> p.durability(432).rarity(Rarity.EPIC)
            .component(DataComponents.GLIDER, Unit.INSTANCE)
            .component(DataComponents.EQUIPPABLE, Equippable.builder(EquipmentSlot.CHEST).setDamageOnHurt(false).build()));
    /**
     * The trident gets only durability and rarity in this stub, while Minecraft's trident also
     * carries attack damage and speed modifiers.
     */
    public static final Item TRIDENT = registerItem("trident", p -> p.durability(250).rarity(Rarity.RARE));
    public static final Item NETHERITE_SWORD = registerNetherite("netherite_sword");
    public static final Item NETHERITE_SHOVEL = registerNetherite("netherite_shovel");
    public static final Item NETHERITE_PICKAXE = registerNetherite("netherite_pickaxe");
    public static final Item NETHERITE_AXE = registerNetherite("netherite_axe");
    public static final Item NETHERITE_HOE = registerNetherite("netherite_hoe");
    public static final Item NETHERITE_SPEAR = registerNetherite("netherite_spear");
    public static final Item NETHERITE_HELMET = registerNetherite("netherite_helmet");
    public static final Item NETHERITE_CHESTPLATE = registerNetherite("netherite_chestplate");
    public static final Item NETHERITE_LEGGINGS = registerNetherite("netherite_leggings");
    public static final Item NETHERITE_BOOTS = registerNetherite("netherite_boots");
    public static final Item NETHERITE_HORSE_ARMOR = registerNetherite("netherite_horse_armor");
    public static final Item NETHERITE_NAUTILUS_ARMOR = registerNetherite("netherite_nautilus_armor");

    private static Item registerNetherite(String name) {
        // Netherite items here get only a stack size of one and fire resistance. In Minecraft they
        // are swords, tools and armor with durability and attack or armor modifiers, but in this
        // stub they have no durability, so ItemStack.isDamageableItem is false for them.
        return registerItem(name, p -> p.stacksTo(1).fireResistant());
    }

    private static Item registerBlock(Block block) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, BuiltInRegistries.BLOCK.getKey(block));
        return register(key, new BlockItem(block, new Item.Properties().setId(key)));
    }

    private static Item registerItem(String name) {
        return registerItem(name, UnaryOperator.identity());
    }

    private static Item registerItem(String name, UnaryOperator<Item.Properties> properties) {
        return registerItem(name, Item::new, properties);
    }

    private static Item registerItem(String name, Function<Item.Properties, Item> factory, UnaryOperator<Item.Properties> properties) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
        return register(key, factory.apply(properties.apply(new Item.Properties().setId(key))));
    }

    private static Item register(ResourceKey<Item> key, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, key, item);
    }
}
