// Stand-in for Minecraft's Screen (not served here): a screen that draws itself when opened.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;

public abstract class Screen {
    public abstract void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick);
}
