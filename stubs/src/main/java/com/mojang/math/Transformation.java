// Stand-in for Mojang's com.mojang.math.Transformation: translation, left rotation, scale and right rotation as one matrix.
package com.mojang.math;

import org.joml.Matrix4f;
import org.joml.Matrix4fc;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class Transformation {
    private final Matrix4f matrix = new Matrix4f();

    public Transformation(Vector3f translation, Quaternionf leftRotation, Vector3f scale, Quaternionf rightRotation) {
        if (translation != null) matrix.translate(translation);
        if (leftRotation != null) matrix.rotate(leftRotation);
        if (scale != null) matrix.scale(scale);
        if (rightRotation != null) matrix.rotate(rightRotation);
    }

    public Matrix4fc getMatrix() {
        return matrix;
    }
}
