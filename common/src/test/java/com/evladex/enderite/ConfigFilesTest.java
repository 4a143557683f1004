/*
 * Starts the mod on the server side with a common config that sets two options, then checks the
 * written config files. Defaults appear in the common file, an in-range edit is taken, and an
 * out-of-range value is refused. Loot-table entries in the server file are read from, and written
 * as, semicolon-separated text. Both tests share one run directory and its files, and each edit is
 * followed by a re-registration.
 */
package com.evladex.enderite;

import static org.junit.jupiter.api.Assertions.*;

import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.configs.ServerConfig;
import com.evladex.enderite.configs.ServerConfig.LootTableConfig;
import com.evladex.platform.EnvironmentType;

import java.nio.file.Files;

import net.minecraft.resources.Identifier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ConfigFilesTest {
    @BeforeAll
    static void start() throws Exception {
        // The text is written before init, so both keys are read from it. The multiplier sits
        // under the [Tools] table with 500.
        TestGame.start(EnvironmentType.SERVER, "EnderCrystalGrowSpeed = 7\n[Tools]\nEnderitePickaxeEndStonesMultiplier = 500\n");
    }

    @Test
    void initWritesDefaultsTakesEditsAndRefusesOutOfRange() throws Exception {
        String common = Files.readString(TestGame.config("common"));
        assertTrue(common.contains("EnderiteBootsProtection = 4"), common);
        assertTrue(common.contains("EnderiteSwordTakesStillDamage = true"), common);
        assertTrue(Files.exists(TestGame.config("server")));
        assertFalse(Files.exists(TestGame.config("client")), "client config only on the client");

        assertEquals(7, CommonConfig.EnderCrystalGrowSpeed.getValue());
        // 500 was written but 5 is read, so the out-of-range value is not taken.
        assertEquals(5, CommonConfig.EnderitePickaxeEndStonesMultiplier.getValue());
        TestGame.set("common", "EnderiteBootsSpeedLevel", "3");
        assertEquals(3, CommonConfig.EnderiteBootsSpeedLevel.getValue());
    }

    @Test
    void lootTableEntriesParseAndWriteBack() throws Exception {
        Identifier endCity = Identifier.parse("minecraft:chests/end_city_treasure");
        // Entry 1 of the loot list is the end city nugget line: chance 0.05, counts 1 to 2, and
        // true as its last field.
        assertEquals(new LootTableConfig(endCity, Identifier.parse("enderite:enderite_nugget"), 0.05f, 1, 2, true), ServerConfig.ITEM_LOOT_TABLES.getValue().get(1));
        String server = Files.readString(TestGame.config("server"));
        assertTrue(server.contains("minecraft:chests/end_city_treasure;enderite:enderite_ingot;1.0E-4;1;1;false"), server);
        assertTrue(server.contains("minecraft:chests/end_city_treasure;enderite:void_rider;0.001;1;1;true"), server);

        // The hand edit changes the chance to 0.5 and the counts to 3 and 4, uppercases the flag
        // and adds a sixth field x. Parsing still succeeds with the new numbers.
        Files.writeString(TestGame.config("server"), server.replace("enderite:enderite_nugget;0.05;1;2;true", "enderite:enderite_nugget;0.5;3;4;TRUE;x"));
        // set re-registers the server config, which also picks up the hand edit just above.
        TestGame.set("server", "EnableChestLoot", "false");
        assertEquals(new LootTableConfig(endCity, Identifier.parse("enderite:enderite_nugget"), 0.5f, 3, 4, false), ServerConfig.ITEM_LOOT_TABLES.getValue().get(1));
        assertFalse(ServerConfig.ENABLE_CHEST_LOOT.getValue());
        // With only three fields, parse reads past the end of its split array instead of rejecting
        // the entry.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> LootTableConfig.parse("minecraft:a;enderite:b;0.1"));
    }
}
