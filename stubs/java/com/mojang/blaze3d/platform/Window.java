// Stand-in for Minecraft's Window (not served here): only its GUI-scaled size.
package com.mojang.blaze3d.platform;

public class Window {
    private int guiScaledWidth = 480;
    private int guiScaledHeight = 270;

    public int getGuiScaledWidth() {
        return this.guiScaledWidth;
    }

    public int getGuiScaledHeight() {
        return this.guiScaledHeight;
    }

    public void setGuiScaledSize(final int width, final int height) {
        this.guiScaledWidth = width;
        this.guiScaledHeight = height;
    }
}
