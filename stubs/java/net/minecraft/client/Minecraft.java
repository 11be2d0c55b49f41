// Stand-in for the Minecraft client (not served here): one player in one world, a GUI-scaled window,
// the resources found on the classpath and the HUD layers that mods register. Main drives it.
package net.minecraft.client;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.platform.Window;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.client.gui.components.DebugScreenOverlay;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.GuiSpriteManager;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private static final Pattern LANG = Pattern.compile("assets/([^/]+)/lang/en_us\\.json");
    private static final Pattern SPRITE = Pattern.compile("assets/([^/]+)/textures/gui/sprites/(.+)\\.png");
    private static final Pattern ITEM_TAG = Pattern.compile("data/([^/]+)/tags/item/(.+)\\.json");

    public final Font font = new Font();
    public final Options options = new Options();
    public final LocalPlayer player = new LocalPlayer();
    public final ClientLevel level = new ClientLevel();
    // The HUD layers in draw order.
    public final Map<ResourceLocation, LayeredDraw.Layer> layers = new LinkedHashMap<>();
    private final DebugScreenOverlay debugOverlay = new DebugScreenOverlay();
    private final Window window = new Window();
    private final GuiSpriteManager guiSprites = new GuiSpriteManager();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public DebugScreenOverlay getDebugOverlay() {
        return this.debugOverlay;
    }

    public Window getWindow() {
        return this.window;
    }

    public GuiSpriteManager getGuiSprites() {
        return this.guiSprites;
    }

    // Reads the languages, item tags and GUI sprites of every classpath folder; jars hold none here.
    public void reloadResources() throws IOException, URISyntaxException {
        final ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (final String folder : List.of("assets", "data")) {
            for (final URL url : Collections.list(loader.getResources(folder))) {
                if (!url.getProtocol().equals("file")) continue;
                final Path root = Path.of(url.toURI()).getParent();
                try (Stream<Path> files = Files.walk(root.resolve(folder))) {
                    for (final Path file : files.toList()) {
                        this.readResource(root.relativize(file).toString().replace('\\', '/'), file);
                    }
                }
            }
        }
    }

    private void readResource(final String name, final Path file) throws IOException {
        Matcher match;
        // Only en_us files are read here, while the real client also loads the language chosen in
        // its options.
        if (LANG.matcher(name).matches()) {
            JsonParser.parseString(Files.readString(file)).getAsJsonObject().entrySet()
                    .forEach(entry -> Language.ENTRIES.put(entry.getKey(), entry.getValue().getAsString()));
        } else if ((match = SPRITE.matcher(name)).matches()) {
            this.guiSprites.load(ResourceLocation.fromNamespaceAndPath(match.group(1), match.group(2)), file);
        } else if ((match = ITEM_TAG.matcher(name)).matches()) {
            // An id that names no item adds nothing.
            final var members = ItemTags.MEMBERS.computeIfAbsent(ResourceLocation.fromNamespaceAndPath(match.group(1), match.group(2)), id -> new HashSet<>());
            // Each value is read as a plain item id; Minecraft's tag files may also hold #tag
            // references and objects with an id and a required flag, which this stub does not
            // read.
            for (final JsonElement value : JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonArray("values")) {
                final Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(value.getAsString()));
                if (item != null) members.add(item);
            }
        }
    }
}
