// Stand-in for Mojang's com.mojang.math.Transformation: translation, left rotation, scale and right rotation as one matrix.
package com.mojang.math;

import org.joml.Matrix4f;
import org.joml.Matrix4fc;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class Transformation {
    private final Matrix4f matrix;

    /** Null parts mean none: no translation, no rotation, scale 1. */
    public Transformation(Vector3f translation, Quaternionf leftRotation, Vector3f scale, Quaternionf rightRotation) {
        Matrix4f m = new Matrix4f();
        if (translation != null) {
            m.translate(translation);
        }
        if (leftRotation != null) {
            m.rotate(leftRotation);
        }
        if (scale != null) {
            m.scale(scale);
        }
        if (rightRotation != null) {
            m.rotate(rightRotation);
        }
        this.matrix = m;
    }

    public Matrix4fc getMatrix() {
        return matrix;
    }
}
