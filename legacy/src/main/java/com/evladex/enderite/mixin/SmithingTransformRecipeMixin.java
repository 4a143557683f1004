/*
 * Carries enchantments through smithing. After SmithingTransformRecipe.assemble builds its result,
 * the enchantments of the base in container slot 1 and of the addition in slot 2 are merged. They
 * are written onto the returned stack, which is changed in place rather than replaced.
 */
package com.evladex.enderite.mixin;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.SmithingTransformRecipe;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SmithingTransformRecipe.class)
public class SmithingTransformRecipeMixin {

    @Inject(method = "assemble", at = @At("RETURN"))
    public void onAssemble(Container inventory, RegistryAccess registryAccess, CallbackInfoReturnable<ItemStack> cir) {
        ItemStack base = inventory.m_8020_(1);
        ItemStack addition = inventory.m_8020_(2);
        ItemStack output = cir.getReturnValue();

        // Any empty input or an empty result leaves the vanilla output as it is.
        if (base.m_41619_() || addition.m_41619_() || output.m_41619_())
            return;

        Map<Enchantment, Integer> enchantments = new HashMap<>(EnchantmentHelper.m_44831_(base));

        // putAll lets the addition win when both items share an enchantment. A level 3 on the base
        // and a level 1 on the addition ends at level 1 on the output.
        enchantments.putAll(EnchantmentHelper.m_44831_(addition));

        EnchantmentHelper.m_44865_(enchantments, output);
    }
}
