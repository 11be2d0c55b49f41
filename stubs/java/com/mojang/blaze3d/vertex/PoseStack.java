// Stand-in for Minecraft's PoseStack (not served here): prints each change of the pose, one line a call.
package com.mojang.blaze3d.vertex;

import org.joml.Quaternionf;

public class PoseStack {
    private final StringBuilder out;

    public PoseStack(final StringBuilder out) {
        this.out = out;
    }

    public void pushPose() {
        this.out.append("pose push\n");
    }

    public void popPose() {
        this.out.append("pose pop\n");
    }

    public void translate(final float x, final float y, final float z) {
        this.out.append("pose translate %.1f,%.1f,%.1f%n".formatted(x, y, z));
    }

    // The HUD turns only about Z, so the angle is read from the quaternion's z and w.
    public void mulPose(final Quaternionf rotation) {
        this.out.append("pose rotate %.1f degrees%n".formatted(Math.toDegrees(2 * Math.atan2(rotation.z, rotation.w))));
    }
}
