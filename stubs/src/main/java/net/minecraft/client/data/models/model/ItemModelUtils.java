// Stand-in for Minecraft's ItemModelUtils.
package net.minecraft.client.data.models.model;

import java.util.List;
import java.util.Optional;

import net.minecraft.client.color.item.ItemTintSource;
import net.minecraft.client.renderer.item.BlockModelWrapper;
import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.client.renderer.item.SelectItemModel;
import net.minecraft.client.renderer.item.properties.select.SelectItemProperty;
import net.minecraft.resources.Identifier;

public class ItemModelUtils {
    public static ItemModel.Unbaked plainModel(Identifier model) {
        return new BlockModelWrapper.Unbaked(model, List.of());
    }

    public static ItemModel.Unbaked tintedModel(Identifier model, ItemTintSource... tints) {
        return new BlockModelWrapper.Unbaked(model, List.of(tints));
    }

    public static <T> SelectItemModel.SwitchCase<T> when(T value, ItemModel.Unbaked model) {
        return new SelectItemModel.SwitchCase<>(List.of(value), model);
    }

    public static <T> ItemModel.Unbaked select(SelectItemProperty<T> property, ItemModel.Unbaked fallback, List<SelectItemModel.SwitchCase<T>> cases) {
        return new SelectItemModel.Unbaked<>(property, List.copyOf(cases), Optional.of(fallback));
    }
}
