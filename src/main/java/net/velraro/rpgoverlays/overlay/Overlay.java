/*
 * Contract for HUD overlays: update decides state, render draws from it.
 */
package net.velraro.rpgoverlays.overlay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

public interface Overlay {
    void render(GuiGraphics graphics, Minecraft mc);
    void update(Minecraft mc);
}
