// Stand-in for the Minecraft client's start (not served here): loads the mods as NeoForge does, then
// answers typed commands, one a line, that change the game or run a frame of the HUD.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.TextureAtlasStitchedEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import top.theillusivec4.curios.CuriosInventory;

public class Main {
    // In the order the inventory holds them.
    private static final List<String> ARMOR_SLOTS = List.of("feet", "legs", "chest", "head");
    private static Path gameDirectory;

    public static void main(final String[] args) throws Exception {
        start(Path.of(args.length > 0 ? args[0] : "run"));
        final BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            System.out.print(execute(line));
            System.out.flush();
        }
    }

    // Runs once: the mods, their configs, the resources, then the events of the client's start.
    public static synchronized void start(final Path directory) throws Exception {
        // Later calls, such as the setup of each test class, return here, so the directory from
        // the first call stays.
        if (gameDirectory != null) {
            return;
        }
        gameDirectory = directory;
        final Minecraft mc = Minecraft.getInstance();
        ModLoader.load();
        ModLoader.loadConfigs(directory.resolve("config"), false);
        mc.reloadResources();
        ModLoader.postModBusEvent(new TextureAtlasStitchedEvent());
        ModLoader.postModBusEvent(new FMLClientSetupEvent());
        ModLoader.postModBusEvent(new RegisterGuiLayersEvent(mc.layers));
    }

    public static String execute(final String line) throws Exception {
        final Minecraft mc = Minecraft.getInstance();
        final Inventory inventory = mc.player.getInventory();
        final String[] words = line.trim().split("\\s+");
        try {
            return switch (words[0]) {
                // A blank line trims and splits to one empty word and gets an empty reply.
                case "" -> "";
                case "give" -> {
                    final ItemStack stack = item(words[1]);
                    // Takes the first empty main-inventory slot even when an equal stack could
                    // take the item, unlike Minecraft's inventory, which merges first.
                    final int slot = inventory.items.indexOf(ItemStack.EMPTY);
                    inventory.items.set(slot, stack);
                    yield "gave %s in slot %d%n".formatted(stack.getItem(), slot);
                }
                case "offhand" -> {
                    inventory.offhand.set(0, item(words[1]));
                    yield "offhand: %s%n".formatted(words[1]);
                }
                case "armor" -> {
                    inventory.armor.set(ARMOR_SLOTS.indexOf(words[1]), item(words[2]));
                    yield "armor %s: %s%n".formatted(words[1], words[2]);
                }
                case "curio" -> {
                    final ItemStack stack = item(words[1]);
                    final int slot = CuriosInventory.insert(mc.player, stack);
                    yield slot < 0 ? "refused: the curio slots are full\n" : "curio slot %d: %s%n".formatted(slot, stack.getItem());
                }
                case "clear" -> {
                    inventory.clearContent();
                    CuriosInventory.clear(mc.player);
                    yield "cleared the inventory and the curio slots\n";
                }
                case "pos" -> {
                    mc.player.setPos(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
                    yield "pos %s%n".formatted(mc.player.blockPosition());
                }
                case "yaw" -> {
                    mc.player.setYRot(Float.parseFloat(words[1]));
                    yield "yaw %s%n".formatted(mc.player.getYRot());
                }
                case "biome" -> {
                    mc.level.setBiome(new ResourceKey<>(ResourceLocation.parse(words[1])));
                    yield "biome %s%n".formatted(words[1]);
                }
                case "window" -> {
                    mc.getWindow().setGuiScaledSize(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                    yield "window %sx%s%n".formatted(words[1], words[2]);
                }
                case "f1" -> {
                    mc.options.hideGui = !mc.options.hideGui;
                    yield "hide GUI: %b%n".formatted(mc.options.hideGui);
                }
                case "f3" -> {
                    mc.getDebugOverlay().toggleOverlay();
                    yield "debug screen: %b%n".formatted(mc.getDebugOverlay().showDebugScreen());
                }
                case "frame" -> {
                    // One client tick, then one frame through every layer.
                    ModLoader.GAME_BUS.post(new ClientTickEvent.Post());
                    final StringBuilder out = new StringBuilder();
                    final GuiGraphics graphics = new GuiGraphics(out);
                    // Layers draw in the order they were registered, as layers is a LinkedHashMap;
                    // out stays empty when no layer draws, as under F1 or F3 in ClientTest.
                    mc.layers.values().forEach(layer -> layer.render(graphics, DeltaTracker.ONE));
                    yield out.isEmpty() ? "nothing drawn\n" : out.toString();
                }
                case "config" -> {
                    final StringBuilder out = new StringBuilder();
                    for (final ModContainer mod : ModLoader.getMods()) {
                        mod.getCustomExtension(IConfigScreenFactory.class)
                                .ifPresent(factory -> factory.createScreen(mod, null).render(new GuiGraphics(out), 0, 0, 0.0F));
                    }
                    yield out.toString();
                }
                case "reload" -> {
                    // Needs start to have run, since gameDirectory is set only there.
                    ModLoader.loadConfigs(gameDirectory.resolve("config"), true);
                    yield "reloaded the config\n";
                }
                default -> "refused: unknown command %s%n".formatted(words[0]);
            };
        } catch (final IndexOutOfBoundsException e) {
            return "refused: a missing argument or no such slot\n";
        } catch (final IllegalArgumentException e) {
            return "refused: %s%n".formatted(e.getMessage());
        }
    }

    private static ItemStack item(final String id) {
        final Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
        if (item == null) {
            throw new IllegalArgumentException("unknown item " + id);
        }
        return item.getDefaultInstance();
    }
}
