// Stand-in for Minecraft's GuiGraphics (not served here): a renderer that prints what it is asked to
// draw, one line a call, instead of drawing it.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    private final StringBuilder out;
    private final PoseStack pose;

    public GuiGraphics(final StringBuilder out) {
        this.out = out;
        this.pose = new PoseStack(out);
    }

    public int guiWidth() {
        return Minecraft.getInstance().getWindow().getGuiScaledWidth();
    }

    public int guiHeight() {
        return Minecraft.getInstance().getWindow().getGuiScaledHeight();
    }

    public PoseStack pose() {
        return this.pose;
    }

    public void blitSprite(final ResourceLocation sprite, final int x, final int y, final int width, final int height) {
        this.out.append("sprite %s at %d,%d size %dx%d%n".formatted(sprite, x, y, width, height));
    }

    public void blitSprite(final ResourceLocation sprite, final int textureWidth, final int textureHeight, final int u, final int v, final int x, final int y, final int width, final int height) {
        this.blitSprite(sprite, textureWidth, textureHeight, u, v, x, y, 0, width, height);
    }

    /**
     * The blit offset is left out of the printed line, while Minecraft's GuiGraphics uses it as
     * the depth of the blit.
     */
    public void blitSprite(final ResourceLocation sprite, final int textureWidth, final int textureHeight, final int u, final int v, final int x, final int y, final int blitOffset, final int width, final int height) {
        this.out.append("sprite %s at %d,%d size %dx%d uv %d,%d of %dx%d%n".formatted(sprite, x, y, width, height, u, v, textureWidth, textureHeight));
    }

    /**
     * Returns nothing here, whereas Minecraft's drawString returns an int.
     */
    public void drawString(final Font font, final String text, final int x, final int y, final int color, final boolean dropShadow) {
        this.out.append("text \"%s\" at %d,%d color %08x shadow %b%n".formatted(text, x, y, color, dropShadow));
    }

    public void drawString(final Font font, final Component text, final int x, final int y, final int color, final boolean dropShadow) {
        this.drawString(font, text.getString(), x, y, color, dropShadow);
    }

    public void renderItem(final ItemStack stack, final int x, final int y) {
        this.out.append("item %s at %d,%d%n".formatted(stack.getItem(), x, y));
    }

    // A single undamaged item has no count or durability bar to draw.
    public void renderItemDecorations(final Font font, final ItemStack stack, final int x, final int y) {}
}
