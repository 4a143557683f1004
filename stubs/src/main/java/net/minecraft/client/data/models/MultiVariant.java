// Stand-in for Minecraft's net.minecraft.client.data.models.MultiVariant: the model (and rotation) a block state shows.
package net.minecraft.client.data.models;

import net.minecraft.resources.Identifier;

public record MultiVariant(Identifier model, int xRot, int yRot) {
    public MultiVariant withRotation(int xRot, int yRot) {
        return new MultiVariant(this.model, xRot, yRot);
    }
}
