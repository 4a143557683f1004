/*
 * Starts the mod's NeoForge program for tests and gives them shared helpers: edit and reload a
 * config entry, make a standing player, dress a player in armour and collect an item's tooltip.
 * start must run before set, because set finds the config files under the run directory that start
 * creates and stores in runDir. Each start points runDir at a new directory.
 */
package com.evladex.enderite.neoforge.gameplay;

import com.evladex.configapi.config.Config;
import com.evladex.configapi.config.ConfigRegister;
import com.evladex.enderite.Enderite;
import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.configs.ServerConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.examples.NeoForgeStart;

/**
 * The NeoForge program as a test plays it: started once per test JVM on the client, with its
 * config files in a fresh run directory.
 */
final class Game {
    /**
     * Null until start runs; being static, it holds the directory of the latest start for every
     * class in the JVM.
     */
    static Path runDir;

    static void start() throws IOException, ReflectiveOperationException {
        runDir = Files.createTempDirectory("enderite-play");
        // Set before NeoForgeStart.start so the property is already in place while startup runs.
        System.setProperty("evladex.runDir", runDir.toString());
        NeoForgeStart.start(Dist.CLIENT);
    }

    /** Edits one entry of a config file and reads the file again, as a reload does. */
    static void set(String type, String key, Object value) throws IOException {
        Path file = runDir.resolve("config/enderite/enderite-" + type + ".toml");
        // In multiline mode every line that holds the key, after any indent, followed by " = "
        // gets the rest replaced by the value's text: "\tTrueNoGravity = false" with true becomes
        // "\tTrueNoGravity = true". The file must already exist, or readString throws.
        Files.writeString(file, Files.readString(file).replaceAll("(?m)^(\\s*" + key + " = ).*$", "$1" + value));
        // Only "common" reloads the common config; any other type reloads the server config.
        if (type.equals("common")) ConfigRegister.registerConfig(Enderite.MOD_ID, Config.ConfigType.COMMON, CommonConfig::new, "enderite/");
        else ConfigRegister.registerConfig(Enderite.MOD_ID, Config.ConfigType.SERVER, ServerConfig::new, "enderite/");
    }

    /** A player standing at (0.5, 64, 0.5) on end stone, looking south (+Z). */
    static ServerPlayer player(ServerLevel level) {
        level.setBlockAndUpdate(new BlockPos(0, 63, 0), Blocks.END_STONE.defaultBlockState());
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(0.5, 64, 0.5);
        player.setOnGround(true);
        return player;
    }

    static void wear(net.minecraft.world.entity.player.Player player, Item head, Item chest, Item legs, Item feet) {
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(head));
        player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(chest));
        player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(legs));
        player.setItemSlot(EquipmentSlot.FEET, new ItemStack(feet));
    }

    static List<String> tooltip(ItemStack stack) {
        List<String> lines = new ArrayList<>();
        // The lines are kept as plain strings from getString, and the tool tests compare them with
        // translation keys.
        stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT, line -> lines.add(line.getString()), TooltipFlag.NORMAL);
        return lines;
    }
}
