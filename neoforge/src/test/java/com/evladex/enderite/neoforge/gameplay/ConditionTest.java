/*
 * Checks that the elytra chestplate recipe condition follows the EnderiteElytraChestplateCrafting
 * option in the common config, reading it again on each test call.
 */
package com.evladex.enderite.neoforge.gameplay;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evladex.enderite.neoforge.common.condition.NeoForgeElytraChestplateCraftingCondition;

import net.neoforged.neoforge.common.conditions.ICondition;

import org.junit.jupiter.api.Test;

class ConditionTest {
    @Test
    void elytraChestplateConditionFollowsTheCommonConfig() throws Exception {
        // Started inside the test rather than in a BeforeAll, which gives it its own run
        // directory; it ends with the option back on.
        Game.start();
        assertTrue(NeoForgeElytraChestplateCraftingCondition.INSTANCE.test(ICondition.IContext.EMPTY));
        Game.set("common", "EnderiteElytraChestplateCrafting", false);
        assertFalse(NeoForgeElytraChestplateCraftingCondition.INSTANCE.test(ICondition.IContext.EMPTY));
        Game.set("common", "EnderiteElytraChestplateCrafting", true);
        assertTrue(NeoForgeElytraChestplateCraftingCondition.INSTANCE.test(ICondition.IContext.EMPTY));
    }
}
