/*
 * Adapts the overlay set to the game's layered HUD drawing: each layer render draws every overlay,
 * and the delta tracker is not used.
 */
package net.velraro.rpgoverlays.overlay;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.LayeredDraw;

import org.jetbrains.annotations.NotNull;

public class OverlayLayer implements LayeredDraw.Layer {
    @Override
    public void render(@NotNull GuiGraphics graphics, @NotNull DeltaTracker deltaTracker) {
        Overlays.renderOverlays(graphics);
    }
}
