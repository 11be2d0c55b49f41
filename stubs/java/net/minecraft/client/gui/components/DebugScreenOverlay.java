// Stand-in for Minecraft's DebugScreenOverlay (not served here): the F3 switch alone.
package net.minecraft.client.gui.components;

public class DebugScreenOverlay {
    private boolean renderDebug;

    public boolean showDebugScreen() {
        return this.renderDebug;
    }

    public void toggleOverlay() {
        this.renderDebug = !this.renderDebug;
    }
}
