/*
 * Defines two armour materials, ENDERITE and GILDED_ENDERITE, as enum constants that implement
 * ArmorMaterial and StringRepresentable. Each constant keeps the stats passed to its constructor,
 * and the interface methods return them unchanged, except m_266425_, which scales a shared
 * per-slot base table by the constant's multiplier. Both constants use the same protection values,
 * sound and enderite ingot repair item.
 */
package com.evladex.enderite.core.util;

import com.evladex.enderite.core.init.ModItems;

import java.util.EnumMap;
import java.util.function.Supplier;

import net.minecraft.Util;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

import org.jetbrains.annotations.NotNull;

public enum ModArmorMaterials implements StringRepresentable, ArmorMaterial {
    ENDERITE("enderite", 42, (EnumMap)Util.m_137469_(new EnumMap(ArmorItem.Type.class), (map) -> {
        map.put(ArmorItem.Type.BOOTS, 4);
        map.put(ArmorItem.Type.LEGGINGS, 7);
        map.put(ArmorItem.Type.CHESTPLATE, 9);
        map.put(ArmorItem.Type.HELMET, 4);
    }), 25, SoundEvents.f_11679_, 3.5F, 0.1F, () -> {
        return Ingredient.m_43929_(new ItemLike[]{(ItemLike)ModItems.ENDERITE_INGOT.get()});
    }),
    /**
     * Differs from ENDERITE only in multiplier (44 vs 42), enchantment value (30 vs 25), toughness
     * (4 vs 3.5) and knockback resistance (0.2 vs 0.1).
     */
    GILDED_ENDERITE("gilded_enderite", 44, (EnumMap)Util.m_137469_(new EnumMap(ArmorItem.Type.class), (map) -> {
        map.put(ArmorItem.Type.BOOTS, 4);
        map.put(ArmorItem.Type.LEGGINGS, 7);
        map.put(ArmorItem.Type.CHESTPLATE, 9);
        map.put(ArmorItem.Type.HELMET, 4);
    }), 30, SoundEvents.f_11679_, 4F, 0.2F, () -> {
        return Ingredient.m_43929_(new ItemLike[]{(ItemLike)ModItems.ENDERITE_INGOT.get()});
    });


    /**
     * Base per-slot values that m_266425_ multiplies by durabilityMultiplier. As a static field of
     * the enum it is set only after both constants are built, so the constructor must not read it.
     */
    private static final EnumMap<ArmorItem.Type, Integer> HEALTH_FUNCTION_FOR_TYPE = (EnumMap)Util.m_137469_(new EnumMap(ArmorItem.Type.class), (map) -> {
        map.put(ArmorItem.Type.BOOTS, 13);
        map.put(ArmorItem.Type.LEGGINGS, 15);
        map.put(ArmorItem.Type.CHESTPLATE, 16);
        map.put(ArmorItem.Type.HELMET, 11);
    });
    private final String name;
    private final int durabilityMultiplier;
    private final EnumMap<ArmorItem.Type, Integer> protectionFunctionForType;
    private final int enchantmentValue;
    private final SoundEvent sound;
    private final float toughness;
    private final float knockbackResistance;
    private final Ingredient repairIngredient;

    private ModArmorMaterials(String name, int durabilityMultiplier, EnumMap<ArmorItem.Type, Integer> protectionFunctionForType, int enchantmentValue, SoundEvent sound, float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.protectionFunctionForType = protectionFunctionForType;
        this.enchantmentValue = enchantmentValue;
        this.sound = sound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        // The supplier is called here, once per constant, so the ingot lookup runs when the enum
        // is first loaded rather than at first repair.
        this.repairIngredient = (Ingredient)repairIngredient.get();

    }

    /**
     * Worked example: an ENDERITE chestplate gives 16 * 42 = 672, and a GILDED_ENDERITE helmet
     * gives 11 * 44 = 484.
     */
    public int m_266425_(ArmorItem.Type type) {
        return (Integer)HEALTH_FUNCTION_FOR_TYPE.get(type) * this.durabilityMultiplier;
    }

    /**
     * A type missing from the map would yield null and throw on unboxing.
     */
    public int m_7366_(ArmorItem.Type type) {
        return (Integer)this.protectionFunctionForType.get(type);
    }

    public int m_6646_() {
        return this.enchantmentValue;
    }

    @NotNull
    public SoundEvent m_7344_() {
        return this.sound;
    }

    @NotNull
    public Ingredient m_6230_() {
        return this.repairIngredient;
    }

    @NotNull
    public String m_6082_() {
        // Adds the mod namespace, so GILDED_ENDERITE gives "enderite:gilded_enderite", while
        // m_7912_ returns the bare name.
        return "enderite:" + this.name;
    }

    public float m_6651_() {
        return this.toughness;
    }

    public float m_6649_() {
        return this.knockbackResistance;
    }

    @NotNull
    public String m_7912_() {
        return this.name;
    }
}
