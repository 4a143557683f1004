/*
 * Declares a status effect type that only forwards its category and color to MobEffect.
 */
package com.evladex.enderite.common.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ModMobEffect extends MobEffect {
    public ModMobEffect(MobEffectCategory category, int color) {
        super(category, color);
    }
}
