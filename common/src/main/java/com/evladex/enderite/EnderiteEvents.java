package com.evladex.enderite;

import com.evladex.enderite.common.item.armor.EnderiteArmorItem;
import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.configs.ServerConfig;
import com.evladex.enderite.core.init.ModItems;
import com.evladex.enderite.core.tags.ModItemTags;
import com.evladex.event.events.common.EntityEvent;
import com.evladex.event.events.common.LootEvent;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Endermite;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.EnchantRandomlyFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;

/**
 * The game events behind the common and server settings: chest loot, floating enderite items,
 * peaceful endermites and friendly endermen.
 */
public class EnderiteEvents {

    private static final List<EquipmentSlot> ARMOR_SLOTS = List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET);

    public static void registerEvents() {
        LootEvent.MODIFY_LOOT_TABLE.register(EnderiteEvents::addChestLoot);
        EntityEvent.ADD.register(EnderiteEvents::onEntityAdded);
        EntityEvent.TICK.register(EnderiteEvents::onEntityTick);
        EntityEvent.ENDERMAN_ANGER.register(EnderiteEvents::isEndermanAngered);
    }

    /**
     * Adds a pool for each enabled ServerConfig entry that names this loot table: an item, or a
     * book enchanted with the named enchantment, rolled with the entry's chance.
     */
    private static void addChestLoot(ResourceKey<LootTable> key, LootTable.Builder table, HolderLookup.Provider registries) {
        if (!ServerConfig.ENABLE_CHEST_LOOT.getValue()) return;
        for (ServerConfig.LootTableConfig entry : ServerConfig.ITEM_LOOT_TABLES.getValue()) {
            if (entry.enabled() && entry.lootTableId().equals(key.identifier())) {
                table.withPool(LootPool.lootPool().add(LootItem.lootTableItem(BuiltInRegistries.ITEM.getValue(entry.id())).setWeight(entry.weight()).setQuality(entry.quality())).when(LootItemRandomChanceCondition.randomChance(entry.chance())));
            }
        }
        for (ServerConfig.LootTableConfig entry : ServerConfig.ENCHANTMENT_LOOT_TABLES.getValue()) {
            if (entry.enabled() && entry.lootTableId().equals(key.identifier())) {
                table.withPool(LootPool.lootPool().add(LootItem.lootTableItem(Items.BOOK).setWeight(entry.weight()).setQuality(entry.quality())
                        .apply(EnchantRandomlyFunction.randomEnchantment().withEnchantment(registries.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, entry.id())))))
                        .when(LootItemRandomChanceCondition.randomChance(entry.chance())));
            }
        }
    }

    private static boolean isFloatingEnderiteItem(Entity entity) {
        return entity instanceof ItemEntity item && CommonConfig.EnderiteItemsHaveNoGravity.getValue() && item.getItem().is(ModItemTags.ENDERITE_ITEMS);
    }

    /**
     * With TrueNoGravity a dropped enderite item has no gravity at all.
     */
    private static void onEntityAdded(Entity entity, Level level) {
        if (isFloatingEnderiteItem(entity) && CommonConfig.TrueNoGravity.getValue()) {
            entity.setNoGravity(true);
        }
    }

    /**
     * Without TrueNoGravity a dropped enderite item's vertical motion is halved every tick.
     * Endermites drop a player target whose worn enderite armor makes them peaceful, unless that
     * player hurt them last.
     */
    private static void onEntityTick(Entity entity) {
        if (isFloatingEnderiteItem(entity) && !CommonConfig.TrueNoGravity.getValue()) {
            entity.setDeltaMovement(entity.getDeltaMovement().multiply(1.0D, 0.5D, 1.0D));
        }
        if (entity instanceof Endermite endermite && endermite.getTarget() instanceof Player player && endermite.getLastHurtByMob() != player) {
            for (EquipmentSlot slot : ARMOR_SLOTS) {
                ItemStack stack = player.getItemBySlot(slot);
                if (stack.getItem() instanceof EnderiteArmorItem armor && armor.isEndermitePeaceful(player, stack)) {
                    endermite.setTarget(null);
                    return;
                }
            }
        }
    }

    /**
     * An enderman stared at by a player wearing the enderite helmet is not angered while
     * EnderiteHelmetMakesEndermansFriendly holds.
     */
    private static boolean isEndermanAngered(EnderMan enderman, Player player) {
        return !(CommonConfig.EnderiteHelmetMakesEndermansFriendly.getValue() && player.getItemBySlot(EquipmentSlot.HEAD).is(ModItems.ENDERITE_HELMET.get()));
    }
}
