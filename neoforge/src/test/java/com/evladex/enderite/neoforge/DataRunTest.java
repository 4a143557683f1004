/*
 * Checks the files the data providers generated by reading them back as JSON resources: block and
 * item models, the trim material, recipes and their crafting condition, common tags, block loot,
 * an advancement, and worldgen entries. Midway it starts a dedicated-server host, so tag
 * membership is also checked as the game sees it, not only as written. A missing file fails at the
 * read helper, with its path as the message.
 */
package com.evladex.enderite.neoforge;

import static org.junit.jupiter.api.Assertions.*;

import com.evladex.enderite.core.init.ModBlocks;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.examples.NeoForgeStart;
import net.neoforged.neoforge.common.Tags;

import org.junit.jupiter.api.Test;

/**
 * The build's data run wrote its files into the module's classes folder, which is on the test
 * classpath.
 */
class DataRunTest {
    /**
     * Loads a resource through the class loader, fails the test naming the path when it is absent,
     * and parses it as a UTF-8 JSON object; a file whose top level is not an object throws
     * instead.
     */
    private static JsonObject read(String path) throws Exception {
        try (InputStream in = DataRunTest.class.getClassLoader().getResourceAsStream(path)) {
            assertNotNull(in, path);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * JsonArray equality compares element by element in order, so ["EEE", "E E", "EEE"] matches
     * only rows in that order.
     */
    private static JsonArray array(String... values) {
        JsonArray array = new JsonArray();
        for (String value : values) array.add(value);
        return array;
    }

    /** An anchor's y in the End, whose bottom is at y 0. */
    private static int endY(JsonObject anchor) {
        // An anchor carries either a "y" or an "offset" field; because the bottom is 0, both read
        // as the y itself, so {"y": -64} gives -64 and {"offset": 64} gives 64.
        return (anchor.has("y") ? anchor.get("y") : anchor.get("offset")).getAsInt();
    }

    @Test
    void dataRunWroteTheProvidersFiles() throws Exception {
        // Models and the trim material.
        assertEquals("minecraft:block/cube_all", read("assets/enderite/models/block/enderite_block.json").get("parent").getAsString());
        assertNotNull(read("data/enderite/trim_material/enderite.json"));
        assertEquals("minecraft:trims/items/chestplate_trim_iron", read("assets/enderite/models/item/enderite_elytra_chestplate_iron_trim.json").getAsJsonObject("textures").get("layer1").getAsString());

        // Recipes: a shaped one, and the elytra chestplate under the config condition.
        JsonObject hardened = read("data/enderite/recipe/hardened_end_stone.json");
        // The spaced middle row leaves the centre slot empty.
        assertEquals(array("EEE", "E E", "EEE"), hardened.get("pattern"));
        assertEquals("minecraft:end_stone", hardened.getAsJsonObject("key").get("E").getAsString());
        JsonObject elytra = read("data/enderite/recipe/enderite_elytra_chestplate_smithing.json");
        // This type must equal the id that ModConditions registers from the condition's toString,
        // or the recipe's condition cannot be decoded.
        assertEquals("enderite:elytra_chestplate_crafting", elytra.getAsJsonArray("neoforge:conditions").get(0).getAsJsonObject().get("type").getAsString());
        assertEquals("enderite:enderite_elytra_chestplate", elytra.getAsJsonObject("result").get("id").getAsString());

        // Tags, as files and as the host reads them.
        JsonArray endStones = read("data/c/tags/block/end_stones.json").getAsJsonArray("values");
        // contains compares elements with equals, so the string is wrapped as a JSON primitive by
        // taking it from a one-element array.
        assertTrue(endStones.contains(array("minecraft:end_stone").get(0)));
        assertTrue(endStones.contains(array("enderite:hardened_end_stone").get(0)));
        // A fresh temporary directory is set before the host starts, so this run writes into its
        // own folder.
        System.setProperty("evladex.runDir", Files.createTempDirectory("enderite-neoforge").toString());
        NeoForgeStart.start(Dist.DEDICATED_SERVER);
        // Checked through block states after start, which shows the loaded tag covers both the mod
        // block and the vanilla one.
        assertTrue(ModBlocks.HARDENED_END_STONE.get().defaultBlockState().is(Tags.Blocks.END_STONES));
        assertTrue(Blocks.END_STONE.defaultBlockState().is(Tags.Blocks.END_STONES));
        assertNotNull(read("data/c/tags/entity_type/sensitive_to_ender_slayer.json"));
        assertNotNull(read("data/minecraft/tags/enchantment/tooltip_order.json"));

        // Block loot: the ore drops itself with silk touch, otherwise raw enderite.
        JsonObject ore = read("data/enderite/loot_table/blocks/enderite_ore.json").getAsJsonArray("pools").get(0).getAsJsonObject()
                .getAsJsonArray("entries").get(0).getAsJsonObject();
        // In an alternatives entry the first child whose conditions pass is used, so the
        // silk-touch child must sit at index 0 and raw enderite at index 1.
        assertEquals("minecraft:alternatives", ore.get("type").getAsString());
        JsonObject silk = ore.getAsJsonArray("children").get(0).getAsJsonObject();
        assertEquals("enderite:enderite_ore", silk.get("item").getAsString());
        assertEquals("minecraft:match_tool", silk.getAsJsonArray("conditions").get(0).getAsJsonObject().get("condition").getAsString());
        // Only requires the enchantment id somewhere in the serialized child, leaving the
        // predicate's nesting free.
        assertTrue(silk.toString().contains("minecraft:silk_touch"));
        assertEquals("enderite:raw_enderite", ore.getAsJsonArray("children").get(1).getAsJsonObject().get("item").getAsString());

        // An advancement's parent.
        assertEquals("enderite:end/obtain_ender_crystal_shard", read("data/enderite/advancement/end/obtain_enderite_ingot.json").get("parent").getAsString());

        // Worldgen: the biome modifier and a placed feature's modifiers in order.
        JsonObject modifier = read("data/enderite/neoforge/biome_modifier/add_enderite_ore_small.json");
        assertEquals("neoforge:add_features", modifier.get("type").getAsString());
        assertEquals("#minecraft:is_end", modifier.get("biomes").getAsString());
        assertEquals(array("enderite:enderite_ore_small_placed"), modifier.get("features"));
        assertEquals("underground_ores", modifier.get("step").getAsString());
        JsonObject placed = read("data/enderite/worldgen/placed_feature/enderite_ore_small_placed.json");
        assertEquals("enderite:enderite_ore_small", placed.get("feature").getAsString());
        JsonArray placement = placed.getAsJsonArray("placement");
        // Exactly four modifiers in the order count, in_square, height_range, biome; count comes
        // first so each of its attempts gets its own spread and height.
        assertEquals(4, placement.size());
        assertEquals("minecraft:count", placement.get(0).getAsJsonObject().get("type").getAsString());
        assertEquals(4, placement.get(0).getAsJsonObject().getAsJsonObject("count").get("value").getAsInt());
        assertEquals("minecraft:in_square", placement.get(1).getAsJsonObject().get("type").getAsString());
        assertEquals("minecraft:height_range", placement.get(2).getAsJsonObject().get("type").getAsString());
        assertEquals("minecraft:biome", placement.get(3).getAsJsonObject().get("type").getAsString());
        // Index 2 assumes the fossil's modifiers follow the same order, with the height range
        // third.
        JsonObject fossilHeight = read("data/enderite/worldgen/placed_feature/enderite_fossil_placed.json").getAsJsonArray("placement").get(2).getAsJsonObject().getAsJsonObject("height");
        assertTrue(endY(fossilHeight.getAsJsonObject("minInclusive")) < endY(fossilHeight.getAsJsonObject("maxInclusive")), "fossil heights span a range: " + fossilHeight);
        assertNotNull(read("data/enderite/worldgen/configured_feature/enderite_fossil.json"));
        assertNotNull(read("data/enderite/worldgen/processor_list/enderite_fossil_rot.json"));
    }
}
