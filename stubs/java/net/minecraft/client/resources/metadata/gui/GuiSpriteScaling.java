// Stand-in for Minecraft's GuiSpriteScaling (not served here): how a GUI sprite fills the size it is
// drawn at, from the "gui.scaling" of its .mcmeta.
package net.minecraft.client.resources.metadata.gui;

public interface GuiSpriteScaling {
    record Stretch() implements GuiSpriteScaling {}

    record NineSlice(int width, int height, Border border) implements GuiSpriteScaling {
        public record Border(int left, int top, int right, int bottom) {}
    }
}
