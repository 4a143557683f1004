/*
 * Generates enchantment tag data. Once the registry lookup resolves, addTags sorts the mod's six
 * enchantments into vanilla tags that govern tooltip order, treasure status, trading and the
 * enchanting table. Each enchantment goes into exactly one of TREASURE and NON_TREASURE.
 */
package com.evladex.enderite.neoforge.providers.data.tags;

import com.evladex.enderite.data.ModEnchantments;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.EnchantmentTagsProvider;
import net.minecraft.tags.EnchantmentTags;

import org.jetbrains.annotations.NotNull;

public class ModEnchantmentTagsProvider extends EnchantmentTagsProvider {

    public ModEnchantmentTagsProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> completableFuture) {
        super(packOutput, completableFuture, "enderite");
    }

    @Override
    protected void addTags(HolderLookup.@NotNull Provider provider) {
        // Entries are added in this order, and that is the order the enchantments appear in
        // tooltips.
        this.tag(EnchantmentTags.TOOLTIP_ORDER).add(
                ModEnchantments.ENDER_SLAYER,
                ModEnchantments.ENDER_ARCHER,
                ModEnchantments.NIGHT_VISION,
                ModEnchantments.VOID_RIDER,
                ModEnchantments.VOID_FLOATING,
                ModEnchantments.NO_GRAVITY);

        // Night vision and void rider are treasure; of the four non-treasure ones, only ender
        // slayer and ender archer are also put in IN_ENCHANTING_TABLE below.
        this.tag(EnchantmentTags.TREASURE)
                .add(ModEnchantments.NIGHT_VISION)
                .add(ModEnchantments.VOID_RIDER);
        this.tag(EnchantmentTags.NON_TREASURE)
                .add(ModEnchantments.VOID_FLOATING)
                .add(ModEnchantments.NO_GRAVITY)
                .add(ModEnchantments.ENDER_SLAYER)
                .add(ModEnchantments.ENDER_ARCHER);

        // Trading takes the two treasure enchantments plus ender slayer, leaving out void
        // floating, no gravity and ender archer.
        this.tag(EnchantmentTags.TRADEABLE)
                .add(ModEnchantments.NIGHT_VISION)
                .add(ModEnchantments.ENDER_SLAYER)
                .add(ModEnchantments.VOID_RIDER);

        // Only these two are in IN_ENCHANTING_TABLE; the other four enchantments are absent from
        // it.
        this.tag(EnchantmentTags.IN_ENCHANTING_TABLE)
                .add(ModEnchantments.ENDER_SLAYER)
                .add(ModEnchantments.ENDER_ARCHER);
    }
}
