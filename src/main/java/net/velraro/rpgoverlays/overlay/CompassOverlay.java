/*
 * Draws a 64 by 64 compass whose needle turns with the player's yaw. It shows only while a
 * compass-tagged item is carried, directly or through ModCompat, the HUD is visible, the debug
 * screen is off and the feature is enabled. update stores that result and render reads it; each
 * render moves the box to match the current config, then draws background, rotated needle and
 * foreground in that order so the needle sits between two layers.
 */
package net.velraro.rpgoverlays.overlay;

import com.mojang.math.Axis;

import net.velraro.rpgoverlays.Config;
import net.velraro.rpgoverlays.RPGOverlays;
import net.velraro.rpgoverlays.helpers.ModHelper;
import net.velraro.rpgoverlays.util.ModTags;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class CompassOverlay implements Overlay {
    private final Box compassBox;
    private boolean rendering = false;

    public CompassOverlay() {
        this.compassBox = new Box(Config.Compass.xOffset(), Config.Compass.yOffset(), 64, 64, Config.Compass.xAlign(), Config.Compass.yAlign());
        RPGOverlays.LOGGER.debug("CompassOverlay created");
    }

    @Override
    public void update(Minecraft mc) {
        this.rendering = !ModHelper.isF1Active(mc) && !ModHelper.isF3Active(mc) && (ModHelper.checkPlayerInventoryForItemWithTag(mc, ModTags.Items.COMPASS_ITEMS) || ModHelper.checkCompat(mc, ModTags.Items.COMPASS_ITEMS)) && Config.Compass.enabled();
    }

    @Override
    public void render(GuiGraphics graphics, Minecraft mc) {
        if (!this.rendering) {
            return;
        }
        if (mc.player == null) {
            return;
        }

        // Recalculate internal xy1 incase offsets or alignments have changed
        this.compassBox.setXAlign(Config.Compass.xAlign());
        this.compassBox.setYAlign(Config.Compass.yAlign());
        this.compassBox.setX1Relative(Config.Compass.xOffset(), mc);
        this.compassBox.setY1Relative(Config.Compass.yOffset(), mc);

        int x = this.compassBox.getX1();
        int y = this.compassBox.getY1();

        // Draw the compass background
        graphics.blitSprite(ResourceLocation.fromNamespaceAndPath(RPGOverlays.MOD_ID, "compass"), 128, 128, 0, 0, x, y, 64, 64);

        // Draw the compass needle
        graphics.pose().pushPose();
        // Translating to the box centre makes the rotation pivot there, and drawing the needle at
        // -32,-32 centres it on the pivot; push and pop keep this transform away from later draws.
        graphics.pose().translate(x + 32, y + 32, 0.0F);
        // The angle is the negated yaw plus 180, e.g. yaw 0 gives -180 degrees and yaw 90 gives
        // -270.
        graphics.pose().mulPose(Axis.ZP.rotationDegrees(-(mc.player.getYRot() + 180.0F)));
        graphics.blitSprite(ResourceLocation.fromNamespaceAndPath(RPGOverlays.MOD_ID, "compass"), 128, 128, 64, 0, -32, -32, 64, 64);
        graphics.pose().popPose();

        // Draw the compass foreground
        graphics.blitSprite(ResourceLocation.fromNamespaceAndPath(RPGOverlays.MOD_ID, "compass"), 128, 128, 0, 64, x, y, 64, 64);
    }
}
