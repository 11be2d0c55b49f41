/*
 * Keeps one shared instance of each overlay, built when the class first loads, and passes render
 * and update calls to them in list order: compass, location, armor.
 */
package net.velraro.rpgoverlays.overlay;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

public class Overlays {

    /**
     * List order is draw order, so later overlays paint over earlier ones.
     */
    private static final List<Overlay> overlays = List.of(new CompassOverlay(), new LocationOverlay(), new ArmorOverlay());

    public static void renderOverlays(GuiGraphics graphics) {
        Minecraft mc = Minecraft.getInstance();
        overlays.forEach(overlay -> overlay.render(graphics, mc));
    }

    public static void updateOverlays() {
        Minecraft mc = Minecraft.getInstance();
        overlays.forEach(overlay -> overlay.update(mc));
    }
}
