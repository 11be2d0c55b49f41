// Stand-in for Minecraft's SpriteContents (not served here): a sprite's size and GUI scaling.
package net.minecraft.client.renderer.texture;

import net.minecraft.client.resources.metadata.gui.GuiSpriteScaling;

public record SpriteContents(int width, int height, GuiSpriteScaling scaling) {}
