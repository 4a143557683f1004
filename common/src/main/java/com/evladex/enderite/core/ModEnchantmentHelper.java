/*
 * Helpers that gate and compute the void rider trident effect. The spin-attack strength passes
 * every enchantment on a stack through runIterationOnItem. Each one then adjusts a shared
 * MutableFloat through modify, so the result combines all enchantments that carry the spin-attack
 * component.
 */
package com.evladex.enderite.core;

import com.evladex.enderite.core.init.ModDataComponentTypes;
import com.evladex.enderite.core.init.ModMobEffects;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.item.enchantment.effects.EnchantmentValueEffect;
import net.minecraft.world.level.Level;

import org.apache.commons.lang3.mutable.MutableFloat;

public class ModEnchantmentHelper {
    
    /**
     * True when the entity is below the level's minimum build height or while it has the voidness
     * effect; either condition alone is enough.
     */
    public static boolean canUseVoidRider(LivingEntity user, Level world) {
        return user.getY() < world.getMinY() || user.hasEffect(ModMobEffects.VOIDNESS.getHolder());
    }
    
    public static float getVoidRiderTridentSpinAttackStrength(ItemStack stack, LivingEntity user) {
        // Starts at zero, so a stack with no enchantments, or with none carrying the component,
        // returns 0.
        MutableFloat mutableFloat = new MutableFloat(0.0F);
        
        runIterationOnItem(stack, (enchantment, level) -> modify(enchantment.value(), ModDataComponentTypes.VOID_RIDER_TRIDENT_SPIN_ATTACK_STRENGTH.get(), user.getRandom(), level, mutableFloat));
        
        return mutableFloat.floatValue();
    }
    
    public static void modify(Enchantment enchantment, DataComponentType<EnchantmentValueEffect> enchantmentEffectComponent, RandomSource random, int enchantmentLevel, MutableFloat value) {
        // Applies the enchantment's value effects stored under the given component to value in
        // place, so repeated calls build on the same MutableFloat.
        enchantment.modifyUnfilteredValue(enchantmentEffectComponent, random, enchantmentLevel, value);
    }
    
    public static void runIterationOnItem(ItemStack stack, EnchantmentVisitor visitor) {
        // Stacks without the enchantments component fall back to the empty set, and then the
        // visitor is never called.
        ItemEnchantments itemEnchantments = stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
        
        for(Object2IntMap.Entry<Holder<Enchantment>> entry : itemEnchantments.entrySet()) {
            visitor.accept(entry.getKey(), entry.getIntValue());
        }
    }
    
    public static boolean has(RegistryAccess registryAccess, ResourceKey<Enchantment> enchantmentKey, ItemStack itemStack) {
        // getOrThrow throws when the key is missing from the enchantment registry; otherwise any
        // level above zero counts as present.
        return EnchantmentHelper.getItemEnchantmentLevel(registryAccess.getOrThrow(enchantmentKey), itemStack) > 0;
    }
    
    @FunctionalInterface
    public interface EnchantmentVisitor {
        void accept(Holder<Enchantment> enchantment, int level);
    }
}
