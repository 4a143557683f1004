/*
 * Declares the mod's shared gameplay and loot settings as public static value holders and fills
 * them in a single configure pass over a ConfigBuilder. Each holder is built from a chain of
 * builder calls: a comment, optional flags, then define or defineInRange. Around those chains,
 * push and pop nest the entries under the Armor, Tools, Enchantments and Chest Loot sections.
 * Every static field stays null until configure runs, so readers must wait until this configurator
 * has been applied. Each push has a matching pop, so the builder is back at its top level when
 * configure returns.
 */
package com.evladex.enderite.configs;

import com.evladex.configapi.config.ConfigBuilder;
import com.evladex.configapi.config.ConfigValueTypes;
import com.evladex.configapi.config.IConfigurator;

/**
 * All state lives in static fields, so calling configure on any instance replaces the holders that
 * every reader sees.
 */
public class CommonConfig implements IConfigurator {
    public static ConfigValueTypes.BooleanValue EnderiteItemsHaveNoGravity;
    public static ConfigValueTypes.BooleanValue TrueNoGravity;

    public static ConfigValueTypes.IntegerValue EnderCrystalGrowSpeed;

    /**
     * Full set bonus holders; the one DoubleValue among them is the durability threshold, which is
     * bounded to 0 to 1 where it is defined.
     */
    public static ConfigValueTypes.BooleanValue EnderiteFullSetBonus;
    public static ConfigValueTypes.BooleanValue EnderiteFullSetBonusIsEndermitePeaceful;
    public static ConfigValueTypes.BooleanValue EnderiteFullSetBonusSlowFallingEffect;
    public static ConfigValueTypes.BooleanValue EnderiteFullSetBonusIfOverDefinedValue;
    public static ConfigValueTypes.DoubleValue EnderiteFullSetBonusIfArmorDurabilityIsOverTheDefinedValue;
    public static ConfigValueTypes.BooleanValue EnderiteHelmetMakesEndermansFriendly;
    public static ConfigValueTypes.BooleanValue EnderiteElytraChestplateCrafting;
    public static ConfigValueTypes.BooleanValue EnderiteLeggingsGetNoLevitationEffectIfPressShift;
    public static ConfigValueTypes.BooleanValue EnderiteLeggingsGetNoLevitationEffectOpMode;
    public static ConfigValueTypes.BooleanValue EnderiteBootsEffect;
    public static ConfigValueTypes.BooleanValue EnderiteBootsOpMode;
    public static ConfigValueTypes.IntegerValue EnderiteBootsSpeedLevel;

    /**
     * Teleport settings mix value types: range is a double measured in blocks, cooldown is an int
     * in ticks, and the charges limit is an int with a minimum of 1.
     */
    public static ConfigValueTypes.BooleanValue EnderiteSwordTeleport;
    public static ConfigValueTypes.BooleanValue EnderiteSwordTeleportOnlyOnBlocks;
    public static ConfigValueTypes.DoubleValue EnderiteSwordTeleportRange;
    public static ConfigValueTypes.IntegerValue EnderiteSwordTeleportCooldown;
    public static ConfigValueTypes.BooleanValue EnderiteSwordNeedChargesForTeleport;
    public static ConfigValueTypes.IntegerValue EnderiteSwordChargesLimit;

    /**
     * Each sword effect has an on/off switch paired with an int duration in ticks.
     */
    public static ConfigValueTypes.BooleanValue EnderiteSwordLevitationEffect;
    public static ConfigValueTypes.IntegerValue EnderiteSwordLevitationEffectTime;

    public static ConfigValueTypes.BooleanValue EnderiteSwordAttackerHealthBoostEffect;
    public static ConfigValueTypes.IntegerValue EnderiteSwordAttackerHealthBoostEffectTime;
    public static ConfigValueTypes.IntegerValue EnderitePickaxeEndStonesMultiplier;
    public static ConfigValueTypes.IntegerValue EnderPearlStaffCooldown;

    /**
     * Each of the three enchantments gets one tradeable flag and one treasure-only flag.
     */
    public static ConfigValueTypes.BooleanValue NightVisionEnchantmentTradeable;
    public static ConfigValueTypes.BooleanValue NightVisionEnchantmentTreasureOnly;
    public static ConfigValueTypes.BooleanValue NoGravityEnchantmentTradeable;
    public static ConfigValueTypes.BooleanValue NoGravityEnchantmentTreasureOnly;
    public static ConfigValueTypes.BooleanValue VoidFloatingEnchantmentTradeable;
    public static ConfigValueTypes.BooleanValue VoidFloatingEnchantmentTreasureOnly;

    /**
     * Loot switches, defined under Chest Loot and then Items in Chests, with the client restart
     * flag set on each one.
     */
    public static ConfigValueTypes.BooleanValue EnableChestLoot;
    public static ConfigValueTypes.BooleanValue EnderiteIngotsInEndCityTreasure;
    public static ConfigValueTypes.BooleanValue EnderiteNuggetsInEndCityTreasure;
    public static ConfigValueTypes.BooleanValue EnderiteScrapsInEndCityTreasures;
    public static ConfigValueTypes.BooleanValue EnderCrystalShardsInEndCityTreasures;
    public static ConfigValueTypes.BooleanValue EnderiteUpgradeSmithingTemplatesInEndCityTreasures;
    public static ConfigValueTypes.BooleanValue NightVisionEnchantmentInEndCityTreasures;
    public static ConfigValueTypes.BooleanValue NoGravityEnchantmentInEndCityTreasures;
    public static ConfigValueTypes.BooleanValue VoidFloatingEnchantmentInEndCityTreasures;

    /**
     * Per-item chances held as FloatValue, each bounded to 0 to 1.
     */
    public static ConfigValueTypes.FloatValue EnderiteIngotsInChestChance;
    public static ConfigValueTypes.FloatValue EnderiteNuggetsInChestChance;
    public static ConfigValueTypes.FloatValue EnderiteScrapsInChestChance;
    public static ConfigValueTypes.FloatValue EnderCrystalShardsInChestChance;
    public static ConfigValueTypes.FloatValue EnderiteUpgradeSmithingTemplatesInChestChance;
    public static ConfigValueTypes.FloatValue NightVisionEnchantmentInChestChance;
    public static ConfigValueTypes.FloatValue NoGravityEnchantmentInChestChance;
    public static ConfigValueTypes.FloatValue VoidFloatingEnchantmentInChestChance;

    @Override
    public void configure(ConfigBuilder builder) {
        // Gravity removal is on by default, and TrueNoGravity defaults to false, which its
        // description gives as slowed vertical movement rather than none.
        EnderiteItemsHaveNoGravity = builder.comment("If false, then Enderite Items have normal gravity.")
                .define("EnderiteItemsHaveNoGravity", true);
        TrueNoGravity = builder.comment("If true, then the items have no gravity, with false, the vertical spread is slowed down.")
                .define("TrueNoGravity", false);
        // defineInRange takes the default, then the minimum, then the maximum: here 5 within 0 to
        // 100. The int default is what matches the IntegerValue field.
        EnderCrystalGrowSpeed = builder.comment("Lower is faster. You can not set very much but a little.")
                .defineInRange("EnderCrystalGrowSpeed", 5, 0, 100);

        // Two pushes open Armor and, inside it, Full Set Bonus. The pop after the bonus block
        // returns to Armor, so the helmet, chestplate, leggings and boots entries sit directly
        // under Armor.
        builder.push("Armor");
        builder.push("Full Set Bonus");
        EnderiteFullSetBonus = builder.comment("If false, then you do not get the full set bonus.")
                .define("EnderiteFullSetBonus", true);
        // Both bonus side effects are separate booleans: endermite peace defaults to true and slow
        // falling to false.
        EnderiteFullSetBonusIsEndermitePeaceful = builder.comment("If false, then endermites will attack you, only if you hit one of them.")
                .define("EnderiteFullSetBonusIsEndermitePeaceful", true);
        EnderiteFullSetBonusSlowFallingEffect = builder.comment("If true, then you get the slow falling effect, if you pressed shift.")
                .define("EnderiteFullSetBonusSlowFallingEffect", false);
        EnderiteFullSetBonusIfOverDefinedValue = builder.comment("If false, then you get always the full set bonus.")
                .define("EnderiteFullSetBonusIfOverDefinedValue", true);
        // The double default 0.25 with bounds 0 and 1 matches the DoubleValue field, so the stored
        // threshold is always a fraction in that range.
        EnderiteFullSetBonusIfArmorDurabilityIsOverTheDefinedValue = builder.comment("If the armor durability is over the value, then you get the full set bonus. (Max Armor Durability / (Max Armor Durability - Damage Value))")
                .defineInRange("EnderiteFullSetBonusIfArmorDurabilityIsOverTheDefinedValue", 0.25, 0, 1);
        builder.pop();
        // The helmet setting is defined after the pop, so it sits in Armor rather than in Full Set
        // Bonus.
        EnderiteHelmetMakesEndermansFriendly = builder.comment("False means that Endermans attack you, if you look them in the face.")
                .define("EnderiteHelmetMakesEndermansFriendly", true);

        // Only this entry chains onlyForModLoader and requiresWorldRestart before its comment, so
        // among the armor settings only the elytra chestplate crafting switch carries the loader
        // restriction and the world restart flag.
        EnderiteElytraChestplateCrafting = builder.onlyForModLoader("Forge and NeoForge")
                .requiresWorldRestart()
                .comment("If false, then you cannot craft the Enderite Elytra Chestplate. Requires a reload!")
                .define("EnderiteElytraChestplateCrafting", true);
        // The leggings have two independent booleans: the shift switch defaults to true and op
        // mode defaults to false.
        EnderiteLeggingsGetNoLevitationEffectIfPressShift = builder.comment("If false (and op mode false), then you can get the levitation effect. (To disable it completely, disable also the op mode)")
                .define("EnderiteLeggingsGetNoLevitationEffectIfPressShift", true);
        EnderiteLeggingsGetNoLevitationEffectOpMode = builder.comment("If true, then you can not get the levitation effect with the leggings.")
                .define("EnderiteLeggingsGetNoLevitationEffectOpMode", false);
        // The boots speed switch defaults to on, and the End-only op mode defaults to off.
        EnderiteBootsEffect= builder.comment("If false, then you don't get a speed effect.")
                .define("EnderiteBootsEffect",true);
        EnderiteBootsOpMode = builder.comment("If true, then you can run faster inside the End.")
                .define("EnderiteBootsOpMode", false);

        // Bounded to 0 to 255 with a default of 2. The description counts 0 as the first speed
        // level, so the stored number is one below the level it names.
        EnderiteBootsSpeedLevel = builder.comment("0 is Speed Level 1. Allows you to run faster on specific blocks.")
                .defineInRange("EnderiteBootsSpeedLevel", 2, 0, 255);
        // Closes Armor and returns to the top level before Tools opens.
        builder.pop();

        // Opens three nested sections: Tools, then Enderite Sword inside it, then Teleport inside
        // that.
        builder.push("Tools");
        builder.push("Enderite Sword");
        builder.push("Teleport");
        EnderiteSwordTeleport = builder.comment("If false, then the teleport is disabled.")
                .define("EnderiteSwordTeleport", true);
        // The teleport switch and the blocks-only restriction both default to true.
        EnderiteSwordTeleportOnlyOnBlocks = builder.comment("If false, then you can teleport you in the air.")
                .define("EnderiteSwordTeleportOnlyOnBlocks", true);
        // 20.0 is a double literal, which matches the DoubleValue field. The lower bound of 1
        // keeps the range at least one block.
        EnderiteSwordTeleportRange = builder.comment("The range how far you teleport is. 1 is 1 block.")
                .defineInRange("EnderiteSwordTeleportRange", 20.0, 1, 999);
        // In ticks, so the default of 40 is two seconds at the standard 20 ticks per second. A
        // value of 0 is allowed.
        EnderiteSwordTeleportCooldown = builder.comment("0 is no cooldown. It is in ticks.")
                .defineInRange("EnderiteSwordTeleportCooldown", 40, 0, 999);
        EnderiteSwordNeedChargesForTeleport = builder.comment("If false, then you can teleport every time and lose for one teleport 5 Durability. You need to charge your sword with Ender Pearls.")
                .define("EnderiteSwordNeedChargesForTeleport", true);
        // The minimum is 1, so the stored limit is never zero; the maximum is 999999 and the
        // default is 32.
        EnderiteSwordChargesLimit = builder.comment("Set the limit, how many teleport charges you can have on your sword.")
                .defineInRange("EnderiteSwordChargesLimit", 32, 1, 999999);
        // Closes Teleport, so the levitation and health boost settings below sit directly under
        // Enderite Sword.
        builder.pop();

        EnderiteSwordLevitationEffect = builder.comment("If true, then the sword gives your target the levitation effect.")
                .define("EnderiteSwordLevitationEffect", false);
        // Both effect durations share the range 0 to 1000 ticks with a default of 10, which is
        // half a second at 20 ticks per second.
        EnderiteSwordLevitationEffectTime = builder.comment("0 is disabled. It is in ticks. Default is 10.")
                .defineInRange("EnderiteSwordLevitationEffectTime", 10, 0, 1000);

        EnderiteSwordAttackerHealthBoostEffect = builder.comment("If true, then the sword gives you health boost.")
                .define("EnderiteSwordAttackerHealthBoostEffect", false);
        EnderiteSwordAttackerHealthBoostEffectTime = builder.comment("0 is disabled. It is in ticks. Default is 10.")
                .defineInRange("EnderiteSwordAttackerHealthBoostEffectTime", 10, 0, 1000);
        // Closes Enderite Sword, so the pickaxe multiplier and the staff cooldown that follow
        // belong directly to Tools.
        builder.pop();

        EnderitePickaxeEndStonesMultiplier = builder.comment("1 is without a multiplier. Default is 5.")
                .defineInRange("EnderitePickaxeEndStonesMultiplier", 5, 1, 100);
        // The default of 40 ticks is twice the 20 that the description names as the normal Ender
        // Pearl cooldown.
        EnderPearlStaffCooldown = builder.comment("0 no Cooldown. 20 is the normal Ender Pearl Cooldown.")
                .defineInRange("EnderPearlStaffCooldown", 40, 0, 1000);

        // Closes Tools and returns to the top level.
        builder.pop();

        // The defaults differ per enchantment: Night Vision is not tradeable and is treasure-only,
        // No Gravity is tradeable and not treasure-only, and Void Floating is neither.
        builder.push("Enchantments");
        NightVisionEnchantmentTradeable = builder.comment("If true, then you can trade the Enchantment.")
                .define("NightVisionEnchantmentTradeable", false);
        NightVisionEnchantmentTreasureOnly = builder.comment("If false, then you can enchant the Enchantment in the Enchanting Table.")
                .define("NightVisionEnchantmentTreasureOnly", true);

        NoGravityEnchantmentTradeable = builder.comment("If false, then you can not trade the Enchantment.")
                .define("NoGravityEnchantmentTradeable", true);
        NoGravityEnchantmentTreasureOnly = builder.comment("If true, then you can not enchant the Enchantment in the Enchanting Table.")
                .define("NoGravityEnchantmentTreasureOnly", false);

        VoidFloatingEnchantmentTradeable = builder.comment("If true, then you can trade the Enchantment.")
                .define("VoidFloatingEnchantmentTradeable", false);
        VoidFloatingEnchantmentTreasureOnly = builder.comment("If true, then you can not enchant the Enchantment in the Enchanting Table.")
                .define("VoidFloatingEnchantmentTreasureOnly", false);
        builder.pop();

        // requiresClientRestart is called again before every push and define in Chest Loot, not
        // just once, so no entry depends on the flag carrying over from an earlier call.
        builder.requiresClientRestart().push("Chest Loot");
        EnableChestLoot = builder.requiresClientRestart().comment("If false, then Enderite Items will not spawn in End City Treasures.")
                .define("EnableChestLoot", true);
        builder.requiresClientRestart().push("Items in Chests");
        // Ingots default to false. Of the other item switches in this section, only the No Gravity
        // enchantment also defaults to false.
        EnderiteIngotsInEndCityTreasure = builder.requiresClientRestart().comment("If false, then Enderite Ingots don't spawn in End City Treasures.")
                .define("EnderiteIngotsInEndCityTreasure", false);
        EnderiteNuggetsInEndCityTreasure = builder.requiresClientRestart().comment("If false, then Enderite Nuggets don't spawn in End City Treasures.")
                .define("EnderiteNuggetsInEndCityTreasure", true);
        // The key passed to define, EnderiteScrapInEndCityTreasures, is singular while the field
        // name is plural. The key string, not the field name, is the entry's name.
        EnderiteScrapsInEndCityTreasures = builder.requiresClientRestart().comment("If false, then Enderite Scrap don't spawn in End City Treasures.")
                .define("EnderiteScrapInEndCityTreasures", true);
        // Here too the key uses the singular Shard, and on the next entry Template, unlike the
        // field names.
        EnderCrystalShardsInEndCityTreasures = builder.requiresClientRestart().comment("If false, then Ender Crystal Shards don't spawn in End City Treasures.")
                .define("EnderCrystalShardInEndCityTreasures", true);
        EnderiteUpgradeSmithingTemplatesInEndCityTreasures = builder.requiresClientRestart().comment("If false, then Enderite Upgrade Smithing Templates don't spawn in End City Treasures.")
                .define("EnderiteUpgradeSmithingTemplateInEndCityTreasures", true);
        NightVisionEnchantmentInEndCityTreasures = builder.requiresClientRestart().comment("If false, then the Night Vision Enchantment don't spawn in End City Treasures.")
                .define("NightVisionEnchantmentInEndCityTreasures", true);
        // No Gravity defaults to false here, while Night Vision and Void Floating default to true.
        NoGravityEnchantmentInEndCityTreasures = builder.requiresClientRestart().comment("If false, then the No Gravity Enchantment do spawn in End City Treasures.")
                .define("NoGravityEnchantmentInEndCityTreasures", false);
        VoidFloatingEnchantmentInEndCityTreasures = builder.requiresClientRestart().comment("If false, then the Void Floating Enchantment don't spawn in End City Treasures.")
                .define("VoidFloatingEnchantmentInEndCityTreasures", true);
        // Closes Items in Chests while staying inside Chest Loot for the chance section.
        builder.pop();

        // The chances use float literals such as 0.001f so each call matches its FloatValue field,
        // and all of them are bounded to 0 and 1.
        builder.requiresClientRestart().push("Item in Chest Chances");
        // Defaults range from 0.001f for ingots, the lowest, up to 0.25f for upgrade templates,
        // the highest.
        EnderiteIngotsInChestChance = builder.requiresClientRestart().comment("The chance that Enderite Ingots spawns inside the End City Treasure.")
                .defineInRange("EnderiteIngotInChestChance", 0.001f, 0, 1);
        EnderiteNuggetsInChestChance = builder.requiresClientRestart().comment("The chance that Enderite Nuggets spawns inside the End City Treasure.")
                .defineInRange("EnderiteNuggetInChestChance", 0.1f, 0, 1);
        EnderiteScrapsInChestChance = builder.requiresClientRestart().comment("The chance that Enderite Scraps spawns inside the End City Treasure.")
                .defineInRange("EnderiteScrapsInChestChance", 0.05f, 0, 1);
        // This key is written with a space after Ender, so it differs from the field name
        // EnderCrystalShardsInChestChance.
        EnderCrystalShardsInChestChance = builder.requiresClientRestart().comment("The chance that Ender Crystal Shards spawns inside the End City Treasure.")
                .defineInRange("Ender CrystalShardInChestChance", 0.075f, 0, 1);
        EnderiteUpgradeSmithingTemplatesInChestChance = builder.requiresClientRestart().comment("The chance that Enderite Upgrade Smithing Templates spawns inside the End City Treasure.")
                .defineInRange("EnderiteUpgradeSmithingTemplateInChestChance", 0.25f, 0, 1);
        NightVisionEnchantmentInChestChance = builder.requiresClientRestart().comment("The chance that the Night Vision Enchantment spawns inside the End City Treasure.")
                .defineInRange("NightVisionEnchantmentInChestChance", 0.05f, 0, 1);
        // No Gravity has the second highest chance default, 0.2f, compared with 0.05f for the
        // other two enchantments.
        NoGravityEnchantmentInChestChance = builder.requiresClientRestart().comment("The chance that the No Gravity Enchantment spawns inside the End City Treasure.")
                .defineInRange("NoGravityEnchantmentInChestChance", 0.2f, 0, 1);
        VoidFloatingEnchantmentInChestChance = builder.requiresClientRestart().comment("The chance that the Void Floating Enchantment spawns inside the End City Treasure.")
                .defineInRange("VoidFloatingEnchantmentInChestChance", 0.05f, 0, 1);
        // This pop closes Item in Chest Chances, and the final pop below closes Chest Loot,
        // leaving the builder at its top level.
        builder.pop();

        builder.pop();
    }
}
