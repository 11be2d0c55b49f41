/*
 * Holds a screen rectangle as a top-left corner plus a size, together with alignments that say
 * which screen edge the offsets are measured from. The relative setters turn an edge offset into
 * an absolute corner using the GUI-scaled window size, so they must run again after width, height,
 * alignment or window size change. The constructor reads the client instance, so a running client
 * is needed.
 */
package net.velraro.rpgoverlays.overlay;

import net.velraro.rpgoverlays.Config;
import net.minecraft.client.Minecraft;

public class Box {
    private int x1;
    private int y1;
    private int width;
    private int height;

    public Config.HorizontalPosition xAlign;
    public Config.VerticalPosition yAlign;

    public Box(int x, int y, int width, int height, Config.HorizontalPosition xAlignment, Config.VerticalPosition yAlignment) {
        Minecraft mc = Minecraft.getInstance();

        this.width = width;
        this.height = height;
        this.xAlign = xAlignment;
        this.yAlign = yAlignment;
        // Width and height are stored first because the right and bottom cases subtract them.
        this.setX1Relative(x, mc);
        this.setY1Relative(y, mc);
    }

    public int getX1() {
        return this.x1;
    }

    public int getX2() {
        return this.x1 + this.width;
    }

    public void setX1(int x) {
        this.x1 = x;
    }

    public void setX1Relative(int x, Minecraft mc) {
        if (this.xAlign == Config.HorizontalPosition.LEFT) {
            this.x1 = x;
        } else {
            // Any alignment other than LEFT is measured from the right edge, e.g. scaled width
            // 320, offset 10 and box width 64 give x1 = 246.
            this.x1 = mc.getWindow().getGuiScaledWidth() - x - this.width;
        }
    }

    public int getY1() {
        return this.y1;
    }

    public int getY2() {
        return this.y1 + this.height;
    }

    public void setY1(int y1) {
        this.y1 = y1;
    }

    public void setY1Relative(int y, Minecraft mc) {
        if (this.yAlign == Config.VerticalPosition.TOP) {
            this.y1 = y;
        } else {
            // Any alignment other than TOP is measured up from the bottom edge, in the same way as
            // the right case.
            this.y1 = mc.getWindow().getGuiScaledHeight() - y - this.height;
        }
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public Config.HorizontalPosition getXAlign() {
        return xAlign;
    }

    public void setXAlign(Config.HorizontalPosition xAlign) {
        this.xAlign = xAlign;
    }

    public Config.VerticalPosition getYAlign() {
        return yAlign;
    }

    public void setYAlign(Config.VerticalPosition yAlign) {
        this.yAlign = yAlign;
    }

    /**
     * Positive offsets move the box away from its aligned edge: right for LEFT, left otherwise.
     */
    public void moveX(int offset) {
        if (this.xAlign == Config.HorizontalPosition.LEFT) {
            this.x1 += offset;
        } else {
            this.x1 -= offset;
        }
    }

    /**
     * Positive offsets move down for TOP and up otherwise.
     */
    public void moveY(int offset) {
        if (this.yAlign == Config.VerticalPosition.TOP) {
            this.y1 += offset;
        } else {
            this.y1 -= offset;
        }
    }
}
