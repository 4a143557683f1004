/*
 * Client-only setup: once called, it binds the End respawn anchor's block entity type to the
 * renderer that draws it.
 */
package com.evladex.enderite;

import com.evladex.enderite.core.client.renderer.EndRespawnAnchorBlockEntityRenderer;
import com.evladex.enderite.core.init.ModBlockEntities;
import com.evladex.platform.EnvironmentType;
import com.evladex.platform.annotation.Environment;

import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;

@Environment(EnvironmentType.CLIENT)
public class EnderiteClient {

    public static void registerClientEvents() {
        // The factory ignores the context and builds a new renderer each time it is called.
        BlockEntityRenderers.register(ModBlockEntities.END_RESPAWN_ANCHOR_BLOCK_ENTITY.get(), context -> new EndRespawnAnchorBlockEntityRenderer());
    }
}
