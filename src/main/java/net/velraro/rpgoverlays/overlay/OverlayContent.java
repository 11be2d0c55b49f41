/*
 * Holds one piece of overlay content, either text or an item stack, with the font, colour and
 * shadow used for text, and reports its size for layout. Content is replaced each frame through
 * setContent, and measuring and drawing both choose their path from its runtime type.
 */
package net.velraro.rpgoverlays.overlay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class OverlayContent<T> {
    private T content;
    private Font font;
    private int color;
    private boolean textShadow;

    public OverlayContent(Font font, int color, boolean textShadow) {
        this.font = font;
        this.color = color;
        this.textShadow = textShadow;
    }

    /**
     * No font, colour or shadow is set, so this form suits item stacks, which are drawn without
     * them.
     */
    public OverlayContent() {
    }

    public T getContent() {
        return this.content;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public int getWidth() {
        if (this.content instanceof String) {
            // Width uses the client's font, not the stored one. An item counts as 16, and null or
            // any other type counts as 0.
            return Minecraft.getInstance().font.width((String) this.content);
        } else if (this.content instanceof ItemStack) {
            return 16;
        }
        return 0;
    }

    public int getHeight() {
        if (this.content instanceof String) {
            return Minecraft.getInstance().font.lineHeight;
        } else if (this.content instanceof ItemStack) {
            return 16;
        }
        return 0;
    }

    public void renderContent(GuiGraphics graphics, int x, int y) {
        switch (this.content) {
            case String s -> graphics.drawString(this.font, Component.literal(s), x, y, this.color, this.textShadow);
            case ItemStack itemStack -> graphics.renderItem(itemStack, x, y);
            case null -> {}
            // Any other type is drawn as its toString text, although it still measures 0 for
            // layout.
            default -> graphics.drawString(this.font, this.content.toString(), x, y, this.color, this.textShadow);
        }
    }
}
