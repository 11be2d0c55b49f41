/*
 * Draws the player's worn armor as a row of hotbar-style slots, each holding its item with
 * durability and count decorations, placed from the configured offsets. update sets the visibility
 * flag from the F1, F3 and enabled settings, and render only reads it, so nothing shows until
 * update has run.
 */
package net.velraro.rpgoverlays.overlay;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.velraro.rpgoverlays.Config;
import net.velraro.rpgoverlays.helpers.ModHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class ArmorOverlay implements Overlay {
    private final ResourceLocation SLOT_RESOURCE_LOCATION = ResourceLocation.fromNamespaceAndPath("minecraft", "hud/hotbar_offhand_left");
    private final int SLOT_U_WIDTH = 22;
    private boolean rendering = false;

    @Override
    public void render(GuiGraphics graphics, Minecraft mc) {
        if (!rendering || mc.player == null) {
            return;
        }

        int posX = graphics.guiWidth() / 2 + Config.Armor.xOffset();
        int posY = graphics.guiHeight() - Config.Armor.yOffset();
        int multiplier = 1;
        // The armor list runs from feet to head, so reversing it puts the helmet first when the
        // row grows rightward.
        List<ItemStack> armor = mc.player.getInventory().armor.reversed();
        // An offset of 0 centres the row. With 4 worn pieces the shift is 21 * 4 / 2 = 42 pixels;
        // empty slots are skipped, so they don't count.
        if (Config.Armor.xOffset() == 0) {
            posX -= (SLOT_U_WIDTH - 1) * (int) armor.stream().filter(stack -> !stack.isEmpty()).count() / 2;
        } else if (Config.Armor.xOffset() < 0) {
            // A negative offset mirrors the row: it starts one step left of the anchor and grows
            // leftward from the boots, so the helmet still ends up leftmost.
            posX -= SLOT_U_WIDTH - 1;
            multiplier = -1;
            armor = mc.player.getInventory().armor;
        }
        for (ItemStack stack: armor) {
            if (!stack.isEmpty()) {
                // Render slot
                RenderSystem.enableBlend();
                // The sprite sheet is 29 by 24 but only its left 22 columns are drawn; slots step
                // by 21, so neighbouring frames share one pixel column.
                graphics.blitSprite(SLOT_RESOURCE_LOCATION, 29, 24, 0, 0, posX, posY, 0, SLOT_U_WIDTH, 24);
                // Render item
                graphics.renderItem(stack, posX + 3, posY + 3);
                graphics.renderItemDecorations(mc.font, stack, posX + 3, posY + 3);
                // Move to the next slot
                posX += (SLOT_U_WIDTH - 1) * multiplier;
            }
        }
        // Blending is switched on for each drawn slot and switched off once after the loop.
        RenderSystem.disableBlend();
    }

    @Override
    public void update(Minecraft mc) {
        this.rendering = !ModHelper.isF1Active(mc) && !ModHelper.isF3Active(mc) && Config.Armor.enabled();
    }
}
