/*
 * Defines server-side chest loot settings: a master switch plus two lists of loot entries, one for
 * items and one for enchantments, both pre-filled with End City treasure defaults. Each list
 * element is a LootTableConfig, handed to the builder together with LootTableConfig::parse so
 * stored strings can be turned back into records. toString writes the same semicolon-separated
 * layout that parse reads. As with the common settings, the static fields stay null until
 * configure has run.
 */
package com.evladex.enderite.configs;

import com.evladex.configapi.config.ConfigBuilder;
import com.evladex.configapi.config.ConfigValueTypes;
import com.evladex.configapi.config.IConfigurator;
import com.evladex.enderite.core.init.ModItems;
import com.evladex.enderite.data.ModEnchantments;

import java.util.List;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;

import org.jetbrains.annotations.NotNull;

public class ServerConfig implements IConfigurator {
    public static ConfigValueTypes.BooleanValue ENABLE_CHEST_LOOT;
    public static ConfigValueTypes.ListValue<LootTableConfig> ITEM_LOOT_TABLES;
    public static ConfigValueTypes.ListValue<LootTableConfig> ENCHANTMENT_LOOT_TABLES;

    @Override
    public void configure(ConfigBuilder builder) {
        // Defined at the top level, before the Chest Loot Tables section is pushed.
        ENABLE_CHEST_LOOT = builder.comment("If false, the ItemLootTables and EnchantmentLootTables will not work.").define("EnableChestLoot", true);

        // Both lists live in this section, which the pop after the enchantment list closes.
        builder.requiresWorldRestart().push("Chest Loot Tables");
        // Five default item entries. The ingot entry is disabled and has a chance of 0.0001, while
        // the others are enabled with a quality of 2.
        ITEM_LOOT_TABLES = builder.comment("Chest Loot Table Id / Item Id / chance / weight / quality / enabled").requiresWorldRestart().defineList("ItemLootTables", List.of(
                new LootTableConfig(BuiltInLootTables.END_CITY_TREASURE.identifier(), ModItems.ENDERITE_INGOT.getId(), 0.0001f, 1, 1, false),
                new LootTableConfig(BuiltInLootTables.END_CITY_TREASURE.identifier(), ModItems.ENDERITE_NUGGET.getId(), 0.05f, 1, 2, true),
                new LootTableConfig(BuiltInLootTables.END_CITY_TREASURE.identifier(), ModItems.ENDERITE_SCRAP.getId(), 0.025f, 1, 2, true),
                new LootTableConfig(BuiltInLootTables.END_CITY_TREASURE.identifier(), ModItems.ENDER_CRYSTAL_SHARD.getId(), 0.075f, 1, 2, true),
                new LootTableConfig(BuiltInLootTables.END_CITY_TREASURE.identifier(), ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.getId(), 0.25f, 1, 2, true)
        ), LootTableConfig::parse);
        // Reuses the same record type, but here the id field holds an enchantment identifier
        // instead of an item. The NO_GRAVITY entry is disabled by default.
        ENCHANTMENT_LOOT_TABLES = builder.comment("Chest Loot Table Id / Enchantment Id / chance / weight / quality / enabled").requiresWorldRestart().defineList("EnchantmentLootTables", List.of(
                new LootTableConfig(BuiltInLootTables.END_CITY_TREASURE.identifier(), ModEnchantments.NIGHT_VISION.identifier(), 0.05f, 1, 2, true),
                new LootTableConfig(BuiltInLootTables.END_CITY_TREASURE.identifier(), ModEnchantments.NO_GRAVITY.identifier(), 0.2f, 1, 2, false),
                new LootTableConfig(BuiltInLootTables.END_CITY_TREASURE.identifier(), ModEnchantments.VOID_FLOATING.identifier(), 0.05f, 1, 2, true),

                new LootTableConfig(BuiltInLootTables.END_CITY_TREASURE.identifier(), ModEnchantments.ENDER_SLAYER.identifier(), 0.001f, 1, 2, true),
                new LootTableConfig(BuiltInLootTables.END_CITY_TREASURE.identifier(), ModEnchantments.ENDER_ARCHER.identifier(), 0.001f, 1, 2, true),
                new LootTableConfig(BuiltInLootTables.END_CITY_TREASURE.identifier(), ModEnchantments.VOID_RIDER.identifier(), 0.001f, 1, 1, true)
        ), LootTableConfig::parse);
        builder.pop();
    }

    /**
     * Fields follow the string layout in order: loot table, target id, chance, weight, quality,
     * enabled.
     */
    public record LootTableConfig(Identifier lootTableId, Identifier id, float chance, int weight, int quality, boolean enabled) {
        public static LootTableConfig parse(String str) {
            // With a limit of 6, any text after the fifth semicolon stays inside parts[5]. For
            // example, "a:b;c:d;0.05;1;2;true" yields six parts, while a string with fewer than
            // six parts fails with ArrayIndexOutOfBoundsException when a missing index is read.
            String[] parts = str.split(";", 6);

            Identifier lootTableId = Identifier.parse(parts[0]);
            Identifier itemId = Identifier.parse(parts[1]);
            // parseFloat and parseInt throw NumberFormatException on non-numeric text. No range
            // check is applied to chance, weight or quality.
            float chance = Float.parseFloat(parts[2]);
            int weight = Integer.parseInt(parts[3]);
            int quality = Integer.parseInt(parts[4]);
            // parseBoolean returns true only for "true" in any case. "yes", or a trailing "true;x"
            // left over from the split limit, gives false.
            boolean enabled = Boolean.parseBoolean(parts[5]);

            return new LootTableConfig(lootTableId, itemId, chance, weight, quality, enabled);
        }

        @Override
        public @NotNull String toString() {
            // Fields are joined in the order parse reads them, so values round-trip. For example,
            // 0.0001f prints as "1.0E-4", which parseFloat accepts.
            return lootTableId + ";" + id + ";" + chance + ";" + weight + ";" + quality + ";" + enabled;
        }
    }
}
