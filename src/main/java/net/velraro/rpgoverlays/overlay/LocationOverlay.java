/*
 * Shows the player's block coordinates and, when known, the current biome as a two-column panel of
 * labels and values over a sprite background. Visibility follows the same rule as the compass
 * overlay: update stores it and render reads it. Each render refills the reused content holders
 * from the config formats, measures the rows to size the text box, anchors that box from the
 * configured edge offsets, draws the background around it, and then draws each row with its label
 * left-aligned and its value right-aligned.
 */
package net.velraro.rpgoverlays.overlay;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;

import net.velraro.rpgoverlays.Config;
import net.velraro.rpgoverlays.RPGOverlays;
import net.velraro.rpgoverlays.helpers.ModHelper;
import net.velraro.rpgoverlays.util.ModTags;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class LocationOverlay implements Overlay {
    private final OverlayBackground background;
    private final Box textBox;
    private final OverlayContent<String> xLabelContent;
    private final OverlayContent<String> xTextContent;
    private final OverlayContent<String> yLabelContent;
    private final OverlayContent<String> yTextContent;
    private final OverlayContent<String> zLabelContent;
    private final OverlayContent<String> zTextContent;
    private final OverlayContent<String> biomeLabelContent;
    private final OverlayContent<String> biomeTextContent;
    private final OverlayContent<ItemStack> deathLabelContent;
    private final OverlayContent<String> deathTextContent;

    private boolean rendering = false;

    public LocationOverlay() {
        this.background = new OverlayBackground(ResourceLocation.fromNamespaceAndPath(RPGOverlays.MOD_ID, "location_background"));
        // The box starts with zero size; render sets the real size from the measured text before
        // it positions the box.
        this.textBox = new Box(Config.Location.xOffset(), Config.Location.yOffset(), 0, 0, Config.Location.xAlign(), Config.Location.yAlign());

        Font font = Minecraft.getInstance().font;
        // Text colour is opaque white in ARGB. The shadow setting is read only here, so later
        // config changes to it do not reach these holders.
        this.xLabelContent = new OverlayContent<>(font, 0xFFFFFFFF, Config.Location.drawTextShadow());
        this.xTextContent = new OverlayContent<>(font, 0xFFFFFFFF, Config.Location.drawTextShadow());
        this.yLabelContent = new OverlayContent<>(font, 0xFFFFFFFF, Config.Location.drawTextShadow());
        this.yTextContent = new OverlayContent<>(font, 0xFFFFFFFF, Config.Location.drawTextShadow());
        this.zLabelContent = new OverlayContent<>(font, 0xFFFFFFFF, Config.Location.drawTextShadow());
        this.zTextContent = new OverlayContent<>(font, 0xFFFFFFFF, Config.Location.drawTextShadow());
        this.biomeLabelContent = new OverlayContent<>(font, 0xFFFFFFFF, Config.Location.drawTextShadow());
        this.biomeTextContent = new OverlayContent<>(font, 0xFFFFFFFF, Config.Location.drawTextShadow());
        this.deathLabelContent = new OverlayContent<>();
        this.deathTextContent = new OverlayContent<>(font, 0xFFFFFFFF, Config.Location.drawTextShadow());

        RPGOverlays.LOGGER.debug("LocationOverlay created");
    }

    @Override
    public void update(Minecraft mc) {
        this.rendering = !ModHelper.isF1Active(mc) && !ModHelper.isF3Active(mc) && (ModHelper.checkPlayerInventoryForItemWithTag(mc, ModTags.Items.COMPASS_ITEMS) || ModHelper.checkCompat(mc, ModTags.Items.COMPASS_ITEMS)) && Config.Location.enabled();
    }

    @Override
    public void render(GuiGraphics graphics, Minecraft mc) {
        if (!this.rendering) {
            return;
        }
        if (mc.player == null) {
            return;
        }

        BlockPos pos = mc.player.blockPosition();
        // Each pair is one row: the first cell is the left label and the second is the right
        // value.
        ArrayList<Pair<OverlayContent<?>, OverlayContent<?>>> lines = new ArrayList<>();

        int leftMaxWidth = 0;
        int rightMaxWidth = 0;
        // The gap between the two columns is the width of two spaces in the current font.
        int columnSpacing = mc.font.width("  ");

        // Collect content for each line
        this.xLabelContent.setContent(Config.Location.xLabelFormat());
        // Each value format gets the block coordinate for its axis in its single slot; labels are
        // used as written in the config.
        this.xTextContent.setContent(Config.Location.xTextFormat().formatted(pos.getX()));
        this.yLabelContent.setContent(Config.Location.yLabelFormat());
        this.yTextContent.setContent(Config.Location.yTextFormat().formatted(pos.getY()));
        this.zLabelContent.setContent(Config.Location.zLabelFormat());
        this.zTextContent.setContent(Config.Location.zTextFormat().formatted(pos.getZ()));
        // The biome label is the mod's translation placed into biomeLabelFormat.
        this.biomeLabelContent.setContent(ModHelper.getTranslated("gui.location.biome_label", Config.Location.biomeLabelFormat()));
        this.deathLabelContent.setContent(Items.RECOVERY_COMPASS.getDefaultInstance());

        lines.add(new Pair<>(this.xLabelContent, this.xTextContent));
        lines.add(new Pair<>(this.yLabelContent, this.yTextContent));
        lines.add(new Pair<>(this.zLabelContent, this.zTextContent));

        if (mc.level != null) {
            // Without a level, or for a biome with no registry key, no biome row is added, so the
            // panel has three rows and shrinks to fit them.
            mc.level.getBiome(pos).unwrapKey().ifPresent(key -> {
                this.biomeTextContent.setContent(Config.Location.biomeTextFormat().formatted(ModHelper.getBiomeName(key).getString()));
                lines.add(new Pair<>(this.biomeLabelContent, this.biomeTextContent));
            });
        }

        // Calculate textBox dimensions for rendering at current interval
        int totalHeight = 0;
        for (Pair<OverlayContent<?>, OverlayContent<?>> line: lines) {
            leftMaxWidth = Integer.max(leftMaxWidth, line.getFirst().getWidth());
            rightMaxWidth = Integer.max(rightMaxWidth, line.getSecond().getWidth());
            // A row is as tall as its taller cell, e.g. text of line height 9 beside a 16-pixel
            // item gives 16.
            totalHeight += Integer.max(line.getFirst().getHeight(), line.getSecond().getHeight());
        }
        // Example: labels up to 10 wide, values up to 30 wide and a spacing of 8 give a box 48
        // wide.
        int totalWidth = leftMaxWidth + rightMaxWidth + columnSpacing;

        // Set finalized text box values
        this.textBox.setXAlign(Config.Location.xAlign());
        this.textBox.setYAlign(Config.Location.yAlign());
        this.textBox.setWidth(totalWidth);
        this.textBox.setHeight(totalHeight);
        // The horizontal offset is increased by the border on the aligned side, so the background,
        // drawn outside the box, starts exactly at the configured offset. The vertical offset gets
        // no border added, so the top or bottom border reaches beyond it.
        this.textBox.setX1Relative(Config.Location.xOffset() + (Config.Location.xAlign() == Config.HorizontalPosition.LEFT ? background.BORDER_LEFT : background.BORDER_RIGHT), mc);
        this.textBox.setY1Relative(Config.Location.yOffset(), mc);

        // Render background
        this.background.render(graphics, this.textBox);

        // Render lines of text
        int linePositionY = this.textBox.getY1();
        for (Pair<OverlayContent<?>, OverlayContent<?>> line: lines) {
            line.getFirst().renderContent(graphics, this.textBox.getX1(), linePositionY);
            // Each value ends at x2, so the values form a right-aligned column and the widest one
            // meets the spacing after the widest label.
            line.getSecond().renderContent(graphics, this.textBox.getX2() - line.getSecond().getWidth(), linePositionY);
            linePositionY += Integer.max(line.getFirst().getHeight(), line.getSecond().getHeight());
        }
    }
}
