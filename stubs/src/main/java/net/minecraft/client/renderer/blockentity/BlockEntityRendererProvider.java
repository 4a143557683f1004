// Stand-in for Minecraft's net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider: makes a renderer from a context.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity, S extends BlockEntityRenderState> {

    BlockEntityRenderer<T, S> create(Context context);

    /** The renderer context; the stand-in carries nothing (no models, fonts or dispatchers). */
    record Context() {
    }
}
