// Stand-in for NeoForge's ConfigurationScreen (not served here): the screen generated from a mod's
// configs, drawn as each entry's translated label and current value, section by section.
package net.neoforged.neoforge.client.gui;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ConfigurationScreen extends Screen {
    private final ModContainer mod;

    /**
     * The parent is dropped here, unlike NeoForge, whose screen returns to it when closed.
     */
    public ConfigurationScreen(final ModContainer mod, final Screen parent) {
        this.mod = mod;
    }

    @Override
    public void render(final GuiGraphics guiGraphics, final int mouseX, final int mouseY, final float partialTick) {
        final Font font = Minecraft.getInstance().font;
        List<String> section = List.of();
        int y = 0;
        for (final ModConfig config : this.mod.getConfigs()) {
            for (final ModConfigSpec.ConfigValue<?> value : config.spec().values) {
                final List<String> valueSection = value.path.subList(0, value.path.size() - 1);
                if (!valueSection.equals(section)) {
                    section = valueSection;
                    guiGraphics.drawString(font, String.join(".", section), 0, y, 0xFFFFFFFF, true);
                    y += font.lineHeight;
                }
                guiGraphics.drawString(font, Component.translatable(value.translation).getString() + ": " + value.get(), 8, y, 0xFFFFFFFF, false);
                y += font.lineHeight;
            }
        }
    }
}
