package com.evladex.enderite.forge;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evladex.configapi.config.Config;
import com.evladex.configapi.config.ConfigRegister;
import com.evladex.enderite.Enderite;
import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.forge.common.condition.ForgeElytraChestplateCraftingCondition;
import com.evladex.platform.EnvironmentType;
import com.evladex.platform.Platform;
import com.mojang.serialization.JsonOps;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ForgeElytraChestplateCraftingConditionTest {
    @TempDir
    static Path runDir;

    @BeforeAll
    static void start() {
        System.setProperty("evladex.runDir", runDir.toString());
        FMLLoader.setDist(Dist.DEDICATED_SERVER);
        Platform.setEnvironment(EnvironmentType.SERVER);
        new EnderiteForge(new FMLJavaModLoadingContext("enderite"));
    }

    @Test
    void followsTheCraftingOption() throws IOException {
        ICondition condition = ForgeElytraChestplateCraftingCondition.getInstance();
        assertTrue(condition.test(ICondition.IContext.EMPTY, JsonOps.INSTANCE));
        setCrafting(false);
        assertFalse(condition.test(ICondition.IContext.EMPTY, JsonOps.INSTANCE));
        setCrafting(true);
        assertTrue(condition.test(ICondition.IContext.EMPTY, JsonOps.INSTANCE));
    }

    private static void setCrafting(boolean value) throws IOException {
        Path file = runDir.resolve("config/enderite/enderite-common.toml");
        String text = Files.readString(file);
        String edited = text.replaceAll("EnderiteElytraChestplateCrafting = \\w+", "EnderiteElytraChestplateCrafting = " + value);
        assertFalse(edited.equals(text));
        Files.writeString(file, edited);
        ConfigRegister.registerConfig(Enderite.MOD_ID, Config.ConfigType.COMMON, CommonConfig::new, "enderite/");
    }
}
