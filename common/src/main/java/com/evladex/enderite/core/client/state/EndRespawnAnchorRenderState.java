/*
 * Render state for the anchor, adding its current charge count.
 */
package com.evladex.enderite.core.client.state;

import net.minecraft.client.renderer.blockentity.state.EndPortalRenderState;

public class EndRespawnAnchorRenderState extends EndPortalRenderState {
    
    public int charges;
}
