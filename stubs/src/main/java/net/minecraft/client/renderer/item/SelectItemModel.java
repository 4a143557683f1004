// Stand-in for Minecraft's SelectItemModel.
package net.minecraft.client.renderer.item;

import java.util.List;
import java.util.Optional;

import net.minecraft.client.renderer.item.properties.select.SelectItemProperty;

public class SelectItemModel {
    public record SwitchCase<T>(List<T> values, ItemModel.Unbaked model) {
    }

    public record Unbaked<T>(SelectItemProperty<T> property, List<SwitchCase<T>> cases, Optional<ItemModel.Unbaked> fallback) implements ItemModel.Unbaked {
    }
}
