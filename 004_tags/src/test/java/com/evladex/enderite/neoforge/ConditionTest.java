package com.evladex.enderite.neoforge;

import static org.junit.jupiter.api.Assertions.*;

import com.evladex.configapi.config.Config;
import com.evladex.configapi.config.ConfigRegister;
import com.evladex.enderite.Enderite;
import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.neoforge.common.condition.NeoForgeElytraChestplateCraftingCondition;

import java.nio.file.Files;
import java.nio.file.Path;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.examples.NeoForgeStart;
import net.neoforged.neoforge.common.conditions.ICondition;

import org.junit.jupiter.api.Test;

class ConditionTest {
    private static void setCrafting(Path config, boolean value) throws Exception {
        Files.writeString(config, Files.readString(config).replaceAll("(?m)^(\\s*EnderiteElytraChestplateCrafting = ).*$", "$1" + value));
        ConfigRegister.registerConfig(Enderite.MOD_ID, Config.ConfigType.COMMON, CommonConfig::new, "enderite/");
    }

    @Test
    void elytraChestplateConditionFollowsTheCommonConfig() throws Exception {
        Path runDir = Files.createTempDirectory("enderite-neoforge");
        System.setProperty("evladex.runDir", runDir.toString());
        NeoForgeStart.start(Dist.DEDICATED_SERVER);
        Path config = runDir.resolve("config/enderite/enderite-common.toml");

        assertTrue(NeoForgeElytraChestplateCraftingCondition.INSTANCE.test(ICondition.IContext.EMPTY));
        setCrafting(config, false);
        assertFalse(NeoForgeElytraChestplateCraftingCondition.INSTANCE.test(ICondition.IContext.EMPTY));
        setCrafting(config, true);
        assertTrue(NeoForgeElytraChestplateCraftingCondition.INSTANCE.test(ICondition.IContext.EMPTY));
    }
}
