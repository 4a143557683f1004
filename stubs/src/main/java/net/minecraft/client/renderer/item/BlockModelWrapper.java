// Stand-in for Minecraft's BlockModelWrapper.
package net.minecraft.client.renderer.item;

import java.util.List;

import net.minecraft.client.color.item.ItemTintSource;
import net.minecraft.resources.Identifier;

public class BlockModelWrapper {
    public record Unbaked(Identifier model, List<ItemTintSource> tints) implements ItemModel.Unbaked {
    }
}
