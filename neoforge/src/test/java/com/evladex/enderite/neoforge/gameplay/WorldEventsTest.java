/*
 * Checks the mod's world event hooks: loot pools added to the end city treasure table under the
 * server config, how dropped mod items fall or float under the common options, and the
 * return-from-void criterion trigger. Loot tables are built the way the game builds them, empty
 * and then filled by MODIFY_LOOT_TABLE listeners, so every pool counted is one the mod added.
 */
package com.evladex.enderite.neoforge.gameplay;

import static org.junit.jupiter.api.Assertions.*;

import com.evladex.enderite.core.init.ModCriteriaTriggers;
import com.evladex.enderite.core.init.ModItems;
import com.evladex.enderite.data.ModEnchantments;
import com.evladex.event.events.common.LootEvent;
import com.mojang.serialization.Lifecycle;

import java.net.URI;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistrationInfo;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.EnchantRandomlyFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WorldEventsTest {
    @BeforeAll
    static void start() throws Exception {
        Game.start();
    }

    /** What the game does when it loads a loot table: lets the listeners add pools. */
    private static LootTable load(ResourceKey<LootTable> key, RegistryAccess registries) {
        LootTable.Builder table = LootTable.lootTable();
        LootEvent.MODIFY_LOOT_TABLE.invoker().modifyLootTable(key, table, registries);
        return table.build();
    }

    @Test
    void endCityChestsGetTheEnabledServerConfigLoot() throws Exception {
        // The host's part: one enchantment per data file shipped in the common jar, by its name.
        MappedRegistry<Enchantment> enchantments = new MappedRegistry<>(Registries.ENCHANTMENT, Lifecycle.stable());
        // Points at the enchantment JSON folder in the mod's resources. When the classes run from
        // a jar, the URI has the jar scheme, and Path.of needs a zip file system opened for it
        // first.
        URI folder = ModEnchantments.class.getResource("/data/enderite/enchantment").toURI();
        if (folder.getScheme().equals("jar")) FileSystems.newFileSystem(folder, Map.of());
        try (Stream<Path> files = Files.list(Path.of(folder))) {
            for (Path file : files.toList()) {
                // The file name without ".json" becomes the key path, so foo.json registers
                // enderite:foo.
                String name = file.getFileName().toString().replace(".json", "");
                // Each enchantment is empty apart from its name, because only the keys matter: the
                // loot entries refer to enchantments by key.
                enchantments.register(ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath("enderite", name)), new Enchantment(Component.translatable("enchantment.enderite." + name), DataComponentMap.EMPTY), RegistrationInfo.BUILT_IN);
            }
        }
        RegistryAccess registries = new RegistryAccess.ImmutableRegistryAccess(List.of(enchantments));

        List<LootPool> pools = load(BuiltInLootTables.END_CITY_TREASURE, registries).pools;
        // Nine pools come from the enabled entries; pool 0 holds the nugget and pool 4 an
        // enchanted book.
        assertEquals(4 + 5, pools.size(), "enabled entries only");
        LootItem nugget = (LootItem) pools.get(0).entries.get(0);
        assertSame(ModItems.ENDERITE_NUGGET.get(), nugget.item.value());
        assertEquals(1, nugget.weight);
        assertEquals(2, nugget.quality);
        // The nugget has weight 1, quality 2 and a fixed 5% roll.
        assertEquals(new LootItemRandomChanceCondition(ConstantValue.exactly(0.05F)), pools.get(0).conditions.get(0));
        LootItem nightVision = (LootItem) pools.get(4).entries.get(0);
        assertSame(Items.BOOK, nightVision.item.value());
        // The book's random enchantment options resolve through the registry built above, and the
        // first must be the night vision key.
        assertEquals(ModEnchantments.NIGHT_VISION, ((EnchantRandomlyFunction) nightVision.functions.get(0)).options().get(0).unwrapKey().orElseThrow());

        // The simple dungeon chest gets no pools.
        assertEquals(0, load(ResourceKey.create(Registries.LOOT_TABLE, Identifier.parse("minecraft:chests/simple_dungeon")), registries).pools.size());
        // EnableChestLoot is read when the table loads, so switching it off removes all nine
        // pools; it stays off afterwards.
        Game.set("server", "EnableChestLoot", false);
        assertEquals(0, load(BuiltInLootTables.END_CITY_TREASURE, registries).pools.size());
    }

    private static ItemEntity drop(ServerLevel level, ItemStack stack) {
        // The item is dropped at y = 100 and ticked 5 times, so 100 minus the returned Y is its
        // fall in those ticks.
        ItemEntity item = new ItemEntity(level, 0.5, 100, 0.5, stack);
        level.addFreshEntity(item);
        for (int i = 0; i < 5; i++) level.tickNonPassenger(item);
        return item;
    }

    @Test
    void droppedEnderiteItemsFloatOrFallSlowedWhileTheOptionHolds() throws Exception {
        ServerLevel level = new ServerLevel(Level.END);
        double pearlFall = 100 - drop(level, new ItemStack(Items.ENDER_PEARL)).getY();
        double ingotFall = 100 - drop(level, new ItemStack(ModItems.ENDERITE_INGOT.get())).getY();
        // In 5 ticks a pearl falls more than 0.3, while the ingot falls too but at least 0.1 less.
        assertTrue(pearlFall > 0.3 && ingotFall > 0 && ingotFall < pearlFall - 0.1, pearlFall + " " + ingotFall);

        // With TrueNoGravity on, a mod item gets no gravity and stays exactly at y = 100.
        Game.set("common", "TrueNoGravity", true);
        ItemEntity floating = drop(level, new ItemStack(ModItems.ENDERITE_HELMET.get()));
        assertTrue(floating.isNoGravity());
        assertEquals(100, floating.getY());

        // TrueNoGravity is still on, yet with EnderiteItemsHaveNoGravity off the ingot falls as
        // far as the vanilla pearl, within 1e-9. With this option off, TrueNoGravity no longer
        // keeps it up.
        Game.set("common", "EnderiteItemsHaveNoGravity", false);
        assertEquals(pearlFall, 100 - drop(level, new ItemStack(ModItems.ENDERITE_INGOT.get())).getY(), 1e-9);
    }

    @Test
    void returnFromVoidCompletesTheCriterionForThatPlayer() {
        ServerLevel level = new ServerLevel(Level.END);
        ServerPlayer player = new ServerPlayer(level);
        ServerPlayer other = new ServerPlayer(level);
        var trigger = ModCriteriaTriggers.RETURN_FROM_VOID.get();
        // One listener, built without an advancement, is added for both players; triggering for
        // one player must complete it for that player only.
        var listener = new CriterionTrigger.Listener<>(new com.evladex.enderite.common.advancements.ReturnFromVoidTrigger.TriggerInstance(Optional.empty()), null, "return_from_void");
        trigger.addPlayerListener(player, listener);
        trigger.addPlayerListener(other, listener);
        trigger.trigger(player);
        assertEquals(List.of(listener), trigger.getCompleted(player));
        assertEquals(List.of(), trigger.getCompleted(other));
    }
}
