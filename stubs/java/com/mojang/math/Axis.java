// Stand-in for Minecraft's Axis (not served here): rotations about an axis, as JOML quaternions.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
    Axis ZP = radians -> new Quaternionf().rotationZ(radians);

    Quaternionf rotation(float radians);

    default Quaternionf rotationDegrees(final float degrees) {
        return this.rotation((float) Math.toRadians(degrees));
    }
}
