// Stand-in for Minecraft's Font (not served here): every character 6 pixels wide, "§x" codes none, lines 9 high.
package net.minecraft.client.gui;

public class Font {
    public final int lineHeight = 9;

    public int width(final String text) {
        return text.replaceAll("§.", "").length() * 6;
    }
}
