// Stand-in for Minecraft's GuiSpriteManager (not served here): the GUI sprites that the client found
// under assets/*/textures/gui/sprites/, with their size and the scaling of their .mcmeta.
package net.minecraft.client.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.metadata.gui.GuiSpriteScaling;
import net.minecraft.client.resources.metadata.gui.GuiSpriteScaling.NineSlice.Border;
import net.minecraft.resources.ResourceLocation;

public class GuiSpriteManager {
    // An unknown sprite gives the 16x16 missing texture, stretched.
    private static final TextureAtlasSprite MISSING = new TextureAtlasSprite(new SpriteContents(16, 16, new GuiSpriteScaling.Stretch()));

    private final Map<ResourceLocation, TextureAtlasSprite> sprites = new HashMap<>();

    public TextureAtlasSprite getSprite(final ResourceLocation id) {
        return this.sprites.getOrDefault(id, MISSING);
    }

    public GuiSpriteScaling getSpriteScaling(final TextureAtlasSprite sprite) {
        return sprite.contents().scaling();
    }

    // A nine-slice border is one number for all four sides, or an object naming each side.
    public void load(final ResourceLocation id, final Path png) throws IOException {
        final BufferedImage image = ImageIO.read(png.toFile());
        GuiSpriteScaling scaling = new GuiSpriteScaling.Stretch();
        final Path mcmeta = png.resolveSibling(png.getFileName() + ".mcmeta");
        if (Files.exists(mcmeta)) {
            final JsonObject gui = JsonParser.parseString(Files.readString(mcmeta)).getAsJsonObject().getAsJsonObject("gui");
            final JsonObject json = gui == null ? null : gui.getAsJsonObject("scaling");
            // Only nine_slice is read; a tile scaling, which Minecraft also supports, is loaded as
            // stretch here.
            if (json != null && json.get("type").getAsString().equals("nine_slice")) {
                final JsonElement border = json.get("border");
                final JsonObject sides = border.isJsonObject() ? border.getAsJsonObject() : null;
                scaling = new GuiSpriteScaling.NineSlice(json.get("width").getAsInt(), json.get("height").getAsInt(), sides == null
                        ? new Border(border.getAsInt(), border.getAsInt(), border.getAsInt(), border.getAsInt())
                        : new Border(sides.get("left").getAsInt(), sides.get("top").getAsInt(), sides.get("right").getAsInt(), sides.get("bottom").getAsInt()));
            }
        }
        // The size is the whole image, so an animated strip reads as one tall sprite, where
        // Minecraft uses one frame.
        this.sprites.put(id, new TextureAtlasSprite(new SpriteContents(image.getWidth(), image.getHeight(), scaling)));
    }
}
