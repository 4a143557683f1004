// Stand-in for Minecraft's net.minecraft.world.item.component.TooltipDisplay: whether the tooltip is hidden and which components it leaves out.
package net.minecraft.world.item.component;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.core.component.DataComponentType;

public record TooltipDisplay(boolean hideTooltip, Set<DataComponentType<?>> hiddenComponents) {
    public static final TooltipDisplay DEFAULT = new TooltipDisplay(false, new LinkedHashSet<>());

    public TooltipDisplay withHidden(DataComponentType<?> type, boolean hidden) {
        if (hiddenComponents.contains(type) == hidden) return this;
        Set<DataComponentType<?>> copy = new LinkedHashSet<>(hiddenComponents);
        if (hidden) copy.add(type); else copy.remove(type);
        return new TooltipDisplay(hideTooltip, copy);
    }

    public boolean shows(DataComponentType<?> type) {
        return !hideTooltip && !hiddenComponents.contains(type);
    }
}
