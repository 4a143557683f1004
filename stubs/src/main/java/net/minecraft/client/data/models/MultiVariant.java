// Stand-in for Minecraft's MultiVariant.
package net.minecraft.client.data.models;

import net.minecraft.resources.Identifier;

/**
 * This stub holds one model with one x and y rotation, whereas Minecraft's MultiVariant holds a
 * weighted list of variants.
 */
public record MultiVariant(Identifier model, int xRot, int yRot) {
    public MultiVariant withRotation(int xRot, int yRot) {
        return new MultiVariant(model, xRot, yRot);
    }
}
