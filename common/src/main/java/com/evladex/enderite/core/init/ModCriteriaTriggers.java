/*
 * Registers the mod's single custom advancement criterion trigger in the trigger-type registry,
 * under the name return_from_void in the enderite namespace.
 */
package com.evladex.enderite.core.init;

import com.evladex.enderite.common.advancements.ReturnFromVoidTrigger;
import com.evladex.registration.registries.DeferredRegister;
import com.evladex.registration.registries.SuppliedHolder;

import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.core.registries.Registries;

public interface ModCriteriaTriggers {
    DeferredRegister<CriterionTrigger<?>> CRITERION_TRIGGER = DeferredRegister.create(Registries.TRIGGER_TYPE, "enderite");

    /**
     * The factory creates one ReturnFromVoidTrigger, and that instance is shared through this
     * holder.
     */
    SuppliedHolder<ReturnFromVoidTrigger> RETURN_FROM_VOID = CRITERION_TRIGGER.register("return_from_void", key -> new ReturnFromVoidTrigger());
}
