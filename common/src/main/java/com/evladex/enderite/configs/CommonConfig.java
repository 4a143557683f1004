/*
 * Declares the mod's common settings as static handles and binds each one to a named entry with a
 * default, and usually a range, when configure runs. Other code reads the settings through these
 * static fields, so they hold null until configure has been called with a builder. Inside
 * configure, push and pop calls nest entries into sections: Armor, with its Full Set Bonus and
 * Armor Stats subsections, then Tools, with Enderite Sword, Teleport and Tool Stats. Each push is
 * matched by a later pop, so the final pop returns to the top level.
 */
package com.evladex.enderite.configs;

import com.evladex.configapi.config.ConfigBuilder;
import com.evladex.configapi.config.ConfigValueTypes;
import com.evladex.configapi.config.IConfigurator;

/**
 * Implements IConfigurator so the config builder can be handed to configure. Instances keep no
 * state of their own, since every setting lives in a static field below.
 */
public class CommonConfig implements IConfigurator {
    /**
     * Each static handle is assigned exactly once in configure, always from the define call that
     * carries the same or a related key string.
     */
    public static ConfigValueTypes.BooleanValue EnderiteItemsHaveNoGravity;
    public static ConfigValueTypes.BooleanValue TrueNoGravity;

    public static ConfigValueTypes.IntegerValue EnderCrystalGrowSpeed;

    public static ConfigValueTypes.BooleanValue CrackedEnderiteOre;

    public static ConfigValueTypes.BooleanValue EnderiteFullSetBonus;
    // - Endermite Peace -
    public static ConfigValueTypes.BooleanValue EnderiteFullSetBonusIsEndermitePeaceful;
    // - Slow Falling -
    public static ConfigValueTypes.BooleanValue EnderiteFullSetBonusSlowFallingEffect;
    /**
     * Works as a pair with the next field: this flag decides whether the durability threshold is
     * checked at all, and the next holds that threshold as a fraction.
     */
    public static ConfigValueTypes.BooleanValue EnderiteFullSetBonusIfOverDefinedValue;
    public static ConfigValueTypes.DoubleValue EnderiteFullSetBonusIfArmorDurabilityIsOverTheDefinedValue;

    public static ConfigValueTypes.IntegerValue EnderiteArmorDurabilityMultiplier;
    public static ConfigValueTypes.IntegerValue EnderiteArmorEnchantability;
    public static ConfigValueTypes.FloatValue EnderiteArmorToughness;
    public static ConfigValueTypes.FloatValue EnderiteArmorKnockbackResistance;

    /**
     * Protection points per armor slot. The Body entry defaults to 25, far above the four worn
     * pieces (4, 9, 7 and 4).
     */
    public static ConfigValueTypes.IntegerValue EnderiteHelmetProtection;
    public static ConfigValueTypes.IntegerValue EnderiteChestplateProtection;
    public static ConfigValueTypes.IntegerValue EnderiteLeggingsProtection;
    public static ConfigValueTypes.IntegerValue EnderiteBootsProtection;
    public static ConfigValueTypes.IntegerValue EnderiteBodyProtection;

    public static ConfigValueTypes.BooleanValue EnderiteHelmetMakesEndermansFriendly;

    public static ConfigValueTypes.BooleanValue EnderiteElytraChestplateCrafting;

    // - No Levitation Effect Leggings -
    public static ConfigValueTypes.BooleanValue EnderiteLeggingsGetNoLevitationEffectIfPressShift;

    public static ConfigValueTypes.BooleanValue EnderiteLeggingsGetNoLevitationEffectOpMode;

    public static ConfigValueTypes.BooleanValue EnderiteBootsEffect;
    public static ConfigValueTypes.BooleanValue EnderiteBootsOpMode;
    public static ConfigValueTypes.IntegerValue EnderiteBootsSpeedLevel;


    public static ConfigValueTypes.BooleanValue EnderiteSwordTeleport;
    public static ConfigValueTypes.BooleanValue EnderiteSwordTeleportOnlyOnBlocks;
    public static ConfigValueTypes.DoubleValue EnderiteSwordTeleportRange;
    /**
     * Measured in ticks. At 20 ticks per second, the default of 40 is a two-second wait, and 0
     * removes the cooldown.
     */
    public static ConfigValueTypes.IntegerValue EnderiteSwordTeleportCooldown;
    public static ConfigValueTypes.BooleanValue EnderiteSwordNeedChargesForTeleport;
    /**
     * Bounded 1 to 999999, so at least one charge can always be stored. The default is 32.
     */
    public static ConfigValueTypes.IntegerValue EnderiteSwordChargesLimit;
    public static ConfigValueTypes.BooleanValue EnderiteSwordTakesDamageOnTeleport;

    public static ConfigValueTypes.BooleanValue EnderiteSwordLevitationEffect;
    public static ConfigValueTypes.IntegerValue EnderiteSwordLevitationEffectTime;
    public static ConfigValueTypes.BooleanValue EnderiteSwordAttackerHealthBoostEffect;
    public static ConfigValueTypes.IntegerValue EnderiteSwordAttackerHealthBoostEffectTime;

    public static ConfigValueTypes.IntegerValue EnderiteToolsDurability;
    public static ConfigValueTypes.IntegerValue EnderiteToolsEnchantability;
    public static ConfigValueTypes.FloatValue EnderiteToolsAttackSpeed;
    public static ConfigValueTypes.FloatValue EnderiteToolsAttackDamage;

    public static ConfigValueTypes.IntegerValue EnderitePickaxeEndStonesMultiplier;

    public static ConfigValueTypes.IntegerValue EnderPearlStaffCooldown;

    @Override
    public void configure(ConfigBuilder builder) {
        // The entry name is the key string passed to define, not the Java field name. These two
        // gravity flags sit at the top level, before any section is pushed.
        EnderiteItemsHaveNoGravity = builder.comment("If false, then Enderite Items have normal gravity.").define("EnderiteItemsHaveNoGravity", true);
        TrueNoGravity = builder.comment("If true, then the items have no gravity, with false, the vertical spread is slowed down.").define("TrueNoGravity", false);

        // Bounded 0 to 100 with a default of 5. Per its description, a smaller number means faster
        // growth.
        EnderCrystalGrowSpeed = builder.comment("Lower is faster. You can not set very much but a little.").defineInRange("EnderCrystalGrowSpeed", 5, 0, 100);

        // Also defined at the top level, and flagged requiresClientRestart because it changes
        // which ore variant applies.
        CrackedEnderiteOre = builder.requiresClientRestart().comment("If true, then you need to blow up the Enderite Ore, to get Cracked Enderite Ore, and the cracked version can be mined to get Raw Enderite").define("CrackedEnderiteOre", false);

        // Opens the Armor section. Everything up to the pop that follows the boots entries belongs
        // to it, including the entries defined after Armor Stats is closed.
        builder.push("Armor");
        builder.push("Full Set Bonus");
        EnderiteFullSetBonus = builder.comment("If false, then you do not get the full set bonus.").define("EnderiteFullSetBonus", true);
        EnderiteFullSetBonusIsEndermitePeaceful = builder.comment("If false, then Endermites will attack you, only if you hit one of them.").define("EnderiteFullSetBonusIsEndermitePeaceful", true);
        EnderiteFullSetBonusSlowFallingEffect = builder.comment("If true, then you get the slow falling effect, if you pressed shift.").define("EnderiteFullSetBonusSlowFallingEffect", false);
        EnderiteFullSetBonusIfOverDefinedValue = builder.comment("If false, then you get always the full set bonus.").define("EnderiteFullSetBonusIfOverDefinedValue", true);
        // A double limited to 0.0 to 1.0 with a default of 0.25. A value outside this range is
        // rejected by the range definition rather than stored.
        EnderiteFullSetBonusIfArmorDurabilityIsOverTheDefinedValue = builder.comment("If the armor durability is over the value, then you get the full set bonus. (Max Armor Durability / (Max Armor Durability - Damage Value))").defineInRange("EnderiteFullSetBonusIfArmorDurabilityIsOverTheDefinedValue", 0.25D, 0.0D, 1.0D);
        builder.pop();

        // The restart flag is set both on the section push and again on every stat entry inside
        // it, because each builder call chain sets its own flags.
        builder.requiresClientRestart().push("Armor Stats");
        EnderiteArmorDurabilityMultiplier = builder.requiresClientRestart().comment("This is a multiplier for the durability.").defineInRange("EnderiteArmorDurabilityMultiplier", 42, 0, Integer.MAX_VALUE);
        EnderiteArmorEnchantability = builder.requiresClientRestart().comment("The Enchantability. The higher, the more enchantments or higher levels.").defineInRange("EnderiteArmorEnchantability", 25, 0, Integer.MAX_VALUE);
        EnderiteArmorToughness = builder.requiresClientRestart().comment("Here you can configure the Armor Toughness.").defineInRange("EnderiteArmorToughness", 3.5F, 0.0F, Float.MAX_VALUE);
        EnderiteArmorKnockbackResistance = builder.requiresClientRestart().comment("Here you can set the Knockback Resistance.").defineInRange("EnderiteArmorKnockbackResistance", 0.1F, 0.0F, Float.MAX_VALUE);

        EnderiteHelmetProtection = builder.requiresClientRestart().defineInRange("EnderiteHelmetProtection", 4, 0, Integer.MAX_VALUE);
        EnderiteChestplateProtection = builder.requiresClientRestart().defineInRange("EnderiteChestplateProtection", 9, 0, Integer.MAX_VALUE);
        EnderiteLeggingsProtection = builder.requiresClientRestart().defineInRange("EnderiteLeggingsProtection", 7, 0, Integer.MAX_VALUE);
        EnderiteBootsProtection = builder.requiresClientRestart().defineInRange("EnderiteBootsProtection", 4, 0, Integer.MAX_VALUE);
        EnderiteBodyProtection = builder.requiresClientRestart().defineInRange("EnderiteBodyProtection", 25, 0, Integer.MAX_VALUE);
        builder.pop();
        // After the Armor Stats pop, this entry and the following helmet, elytra, leggings and
        // boots entries sit directly under Armor.
        EnderiteHelmetMakesEndermansFriendly = builder.comment("False means that Endermans attack you, if you look them in the face.").define("EnderiteHelmetMakesEndermansFriendly", true);

        // Restricted to the Forge and NeoForge loaders, and it needs a world restart rather than a
        // client restart because it affects a recipe.
        EnderiteElytraChestplateCrafting = builder.onlyForModLoader("Forge and NeoForge").requiresWorldRestart().comment("If false, then you cannot craft the Enderite Elytra Chestplate. Requires a reload!").define("EnderiteElytraChestplateCrafting", true);
        // - No Levitation Effect Leggings -
        EnderiteLeggingsGetNoLevitationEffectIfPressShift = builder.comment("If false (and op mode false), then you can get the levitation effect. (To disable it completely, disable also the op mode)").define("EnderiteLeggingsGetNoLevitationEffectIfPressShift", true);
        // Per the two descriptions, turning off the shift rule alone is not enough to remove
        // levitation entirely; this op-mode flag has to be set as well.
        EnderiteLeggingsGetNoLevitationEffectOpMode = builder.comment("If true, then you can not get the levitation effect with the leggings.").define("EnderiteLeggingsGetNoLevitationEffectOpMode", false);

        EnderiteBootsEffect = builder.comment("If false, then you don't get a speed effect.").define("EnderiteBootsEffect", true);
        EnderiteBootsOpMode = builder.comment("If true, then you can run faster inside the End.").define("EnderiteBootsOpMode", false);
        EnderiteBootsSpeedLevel = builder.comment("0 is Speed Level 1. Allows you to run faster on specific blocks.").defineInRange("EnderiteBootsSpeedLevel", 1, 0, 255);
        // Closes Armor and returns to the top level, so the Tools push below starts a sibling
        // section.
        builder.pop();

        // Nests three levels deep: Tools, then Enderite Sword, then Teleport. Each level is popped
        // separately further down.
        builder.push("Tools");
        builder.push("Enderite Sword");

        builder.push("Teleport");
        EnderiteSwordTeleport = builder.comment("If false, then the teleport is disabled.").define("EnderiteSwordTeleport", true);
        EnderiteSwordTeleportOnlyOnBlocks = builder.comment("If false, then you can teleport you in the air.").define("EnderiteSwordTeleportOnlyOnBlocks", true);
        // Measured in blocks, from 1 to 999, with a default of 20. The lower bound of 1 keeps a
        // zero-length teleport out of range.
        EnderiteSwordTeleportRange = builder.comment("The range how far you teleport is. 1 is 1 block.").defineInRange("EnderiteSwordTeleportRange", 20D, 1D, 999D);
        EnderiteSwordTeleportCooldown = builder.comment("0 is no cooldown. It is in ticks.").defineInRange("EnderiteSwordTeleportCooldown", 40, 0, 999);
        EnderiteSwordNeedChargesForTeleport = builder.comment("If false, then you can teleport every time and lose for one teleport 5 Durability. You need to charge your sword with Ender Pearls.").define("EnderiteSwordNeedChargesForTeleport", true);
        EnderiteSwordChargesLimit = builder.comment("Set the limit, how many teleport charges you can have on your sword.").defineInRange("EnderiteSwordChargesLimit", 32, 1, 999999);
        // The key string "EnderiteSwordTakesStillDamage" differs from the field name. Renaming the
        // field leaves the entry unchanged, while changing the key string creates a different
        // entry.
        EnderiteSwordTakesDamageOnTeleport = builder.comment("If false, the Enderite Sword takes no durability damage.").define("EnderiteSwordTakesStillDamage", true);
        // Closes Teleport, so the levitation and health boost entries belong to Enderite Sword
        // itself.
        builder.pop();

        EnderiteSwordLevitationEffect = builder.comment("If true, then the sword gives your target the levitation effect.").define("EnderiteSwordLevitationEffect", false);
        // Measured in ticks, from 0 to 1000. The default of 10 lasts half a second, and 0 turns
        // the effect off per its description.
        EnderiteSwordLevitationEffectTime = builder.comment("0 is disabled. It is in ticks. Default is 10.").defineInRange("EnderiteSwordLevitationEffectTime", 10, 0, 1000);
        EnderiteSwordAttackerHealthBoostEffect = builder.comment("If true, then the sword gives you health boost.").define("EnderiteSwordAttackerHealthBoostEffect", false);
        EnderiteSwordAttackerHealthBoostEffectTime = builder.comment("0 is disabled. It is in ticks. Default is 10.").defineInRange("EnderiteSwordAttackerHealthBoostEffectTime", 10, 0, 1000);
        // Closes Enderite Sword and returns to Tools, so Tool Stats becomes a sibling of the sword
        // section.
        builder.pop();

        // Here the comment is attached to the section push, so it describes Tool Stats as a whole
        // rather than a single entry.
        builder.comment("Here you can modify the Stats of Enderite Tools").requiresClientRestart().push("Tool Stats");
        EnderiteToolsDurability = builder.requiresClientRestart().comment("The durability of Enderite Tools.").defineInRange("EnderiteToolsDurability", 2777, 0, Integer.MAX_VALUE);
        EnderiteToolsEnchantability = builder.requiresClientRestart().comment("Here you can change the tools enchantment value. The higher, the more enchants or higher levels.").defineInRange("EnderiteToolsEnchantability", 25, 0, Integer.MAX_VALUE);
        EnderiteToolsAttackDamage = builder.requiresClientRestart().comment("This changes the attack damage of all Enderite Items").defineInRange("EnderiteToolsAttackDamage", 5.0F, 0F, Float.MAX_VALUE);
        EnderiteToolsAttackSpeed = builder.requiresClientRestart().comment("This changes the attack speed of all Enderite Items").defineInRange("EnderiteToolsAttackSpeed", 10.0F, 0F, Float.MAX_VALUE);
        builder.pop();
        // Defined after Tool Stats is popped, so it sits directly under Tools. Its lower bound of
        // 1 means no multiplier.
        EnderitePickaxeEndStonesMultiplier = builder.comment("1 is without a multiplier. Default is 5.").defineInRange("EnderitePickaxeEndStonesMultiplier", 5, 1, 100);

        // Bounded 0 to 1000 ticks. The default of 40 is twice the 20 that the description gives as
        // the ordinary Ender Pearl cooldown.
        EnderPearlStaffCooldown = builder.comment("0 no Cooldown. 20 is the normal Ender Pearl Cooldown.").defineInRange("EnderPearlStaffCooldown", 40, 0, 1000);

        // Closes Tools, which balances every earlier push and leaves the builder back at the top
        // level.
        builder.pop();
    }
}
