// Stand-in for Forge's net.minecraftforge.common.crafting.conditions.ICondition: a load condition on a recipe or other data entry.
package net.minecraftforge.common.crafting.conditions;

import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;

public interface ICondition {
    boolean test(IContext context, DynamicOps<?> ops);

    MapCodec<? extends ICondition> codec();

    /** What a condition may look at while data loads. The stand-in host offers no loaded tags. */
    interface IContext {
        IContext EMPTY = new IContext() { };
    }
}
