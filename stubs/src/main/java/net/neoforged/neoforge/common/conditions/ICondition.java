// Stand-in for NeoForge's net.neoforged.neoforge.common.conditions.ICondition: a load condition on a data entry.
package net.neoforged.neoforge.common.conditions;

import com.mojang.serialization.MapCodec;

public interface ICondition {
    MapCodec<? extends ICondition> codec();

    boolean test(IContext context);

    /**
     * What a condition may look at while data loads. The stand-in host offers no loaded tags.
     */
    interface IContext {
        IContext EMPTY = new IContext() { };
    }
}
