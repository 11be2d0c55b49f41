/*
 * Wraps a GUI sprite as a frame drawn around a content box. The constructor reads the sprite's
 * size and, for nine-slice sprites, its border widths from the client's GUI sprite atlas, so the
 * sprites must already be loaded. render then enlarges the content box by those borders on every
 * side and stretches the sprite over the result.
 */
package net.velraro.rpgoverlays.overlay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.metadata.gui.GuiSpriteScaling;
import net.minecraft.resources.ResourceLocation;

public class OverlayBackground {
    public final ResourceLocation RESOURCE_LOCATION;
    public final int BORDER_TOP;
    public final int BORDER_RIGHT;
    public final int BORDER_BOTTOM;
    public final int BORDER_LEFT;
    public final int TEXTURE_WIDTH;
    public final int TEXTURE_HEIGHT;
    public final int INNER_WIDTH;
    public final int INNER_HEIGHT;

    public OverlayBackground(ResourceLocation textureResourceLocation) {
        this.RESOURCE_LOCATION = textureResourceLocation;

        TextureAtlasSprite backgroundSprite = Minecraft.getInstance().getGuiSprites().getSprite(textureResourceLocation);
        this.TEXTURE_WIDTH = backgroundSprite.contents().width();
        this.TEXTURE_HEIGHT = backgroundSprite.contents().height();
        // Sprites with any other scaling get zero borders, so the background covers exactly the
        // content box.
        if (Minecraft.getInstance().getGuiSprites().getSpriteScaling(backgroundSprite) instanceof GuiSpriteScaling.NineSlice slice) {
            this.BORDER_TOP = slice.border().top();
            this.BORDER_RIGHT = slice.border().right();
            this.BORDER_BOTTOM = slice.border().bottom();
            this.BORDER_LEFT = slice.border().left();
        } else {
            this.BORDER_TOP = 0;
            this.BORDER_RIGHT = 0;
            this.BORDER_BOTTOM = 0;
            this.BORDER_LEFT = 0;
        }
        // The inner size is what lies between the borders, e.g. a 32-wide texture with 4-pixel
        // left and right borders gives 24.
        this.INNER_WIDTH = TEXTURE_WIDTH - BORDER_LEFT - BORDER_RIGHT;
        this.INNER_HEIGHT = TEXTURE_HEIGHT - BORDER_TOP - BORDER_BOTTOM;
    }

    public void render(GuiGraphics graphics, Box innerBox) {
        int x = innerBox.getX1() - BORDER_LEFT;
        int y = innerBox.getY1() - BORDER_TOP;
        // Example: a box at x1 100 and width 50 with borders of 4 and 4 gives a sprite from x 96
        // that is 58 wide.
        int width = BORDER_LEFT + innerBox.getWidth() + BORDER_RIGHT;
        int height = BORDER_TOP + innerBox.getHeight() + BORDER_BOTTOM;
        graphics.blitSprite(RESOURCE_LOCATION, x, y, width, height);
    }
}
