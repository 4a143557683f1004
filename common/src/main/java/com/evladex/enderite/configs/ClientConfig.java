/*
 * Declares client-side display settings as public static boolean holders and assigns them in a
 * single configure pass over a ConfigBuilder. Each holder stays null until configure has run.
 */
package com.evladex.enderite.configs;

import com.evladex.configapi.config.ConfigBuilder;
import com.evladex.configapi.config.ConfigValueTypes;
import com.evladex.configapi.config.IConfigurator;

public class ClientConfig implements IConfigurator {
    public static ConfigValueTypes.BooleanValue EnderiteItemTooltips;
    public static ConfigValueTypes.BooleanValue EnderiteElytraChestplateUseCapeTexture;
    public static ConfigValueTypes.BooleanValue EnderiteElytraChestplateUseCustomTexture;
    public static ConfigValueTypes.BooleanValue EnderiteSwordChargesInfo;

    @Override
    public void configure(ConfigBuilder builder) {
        // Every entry in this configurator defaults to true, so all of these displays are on
        // unless a user changes them.
        EnderiteItemTooltips = builder.comment("If, false then the Enderite Items have no tooltip.")
                .define("EnderiteItemTooltips", true);
        EnderiteElytraChestplateUseCapeTexture = builder.comment("If, false then the Enderite Chestplate Elytra use the normal Elytra texture without the Cape texture.")
                .define("EnderiteElytraChestplateUseCapeTexture", true);
        EnderiteElytraChestplateUseCustomTexture = builder.comment("If, false then the Enderite Chestplate Elytra use the Vanilla Elytra Texture.")
                .define("EnderiteElytraChestplateUseCustomTexture", true);
        // The push opens an Enderite Sword section for the next entry and the pop closes it, so
        // only EnderiteSwordChargesInfo is nested while the tooltip and texture switches stay at
        // the top level.
        builder.push("Enderite Sword");
        EnderiteSwordChargesInfo = builder.comment("If false, then you do not have the Info, that you need to charge it with Ender Pearls for Teleport. If 'EnderiteItemTooltips' is false, then this is also gone.")
                .define("EnderiteSwordChargesInfo", true);
        builder.pop();
    }
}
