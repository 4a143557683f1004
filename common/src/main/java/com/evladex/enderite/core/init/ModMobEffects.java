/*
 * Registers the mod's single status effect, voidness, in the mob effect registry under the
 * enderite namespace.
 */
package com.evladex.enderite.core.init;

import com.evladex.enderite.common.effect.ModMobEffect;
import com.evladex.registration.registries.DeferredRegister;
import com.evladex.registration.registries.SuppliedHolder;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public interface ModMobEffects {
    DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(Registries.MOB_EFFECT, "enderite");

    /**
     * MobEffectCategory.NEUTRAL classes the effect as neither beneficial nor harmful.
     */
    SuppliedHolder<MobEffect> VOIDNESS = MOB_EFFECTS.register("voidness", key -> new ModMobEffect(MobEffectCategory.NEUTRAL, 0xFF000000));
}
