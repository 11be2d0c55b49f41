// Stand-in for Minecraft's TextureAtlasSprite (not served here): a sprite of the GUI atlas.
package net.minecraft.client.renderer.texture;

public record TextureAtlasSprite(SpriteContents contents) {}
