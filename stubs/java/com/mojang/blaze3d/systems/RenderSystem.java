// Stand-in for Minecraft's RenderSystem (not served here): there is no OpenGL state, so blending
// changes nothing that the printed frame shows.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void enableBlend() {}

    public static void disableBlend() {}
}
