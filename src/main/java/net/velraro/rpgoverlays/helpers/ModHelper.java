/*
 * Static helpers shared by the overlays: translating keys in the mod's own namespace, checking
 * whether the local player carries an item with a given tag, rounding up to a multiple, reading
 * the F1 and F3 screen states, and building translatable biome and compass-direction names.
 */
package net.velraro.rpgoverlays.helpers;

import net.velraro.rpgoverlays.RPGOverlays;
import net.velraro.rpgoverlays.compat.ModCompat;
import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;

public class ModHelper {
    // Text utilities
    public static String getTranslated(String path) {
        // The path is placed in the mod's namespace and turned into a language key, so each caller
        // passes only the part after the mod id.
        ResourceLocation location = ResourceLocation.fromNamespaceAndPath(RPGOverlays.MOD_ID, path);
        return Component.translatable(location.toLanguageKey()).getString();
    }

    public static String getTranslated(String path, String format) {
        // The format needs one %s slot for the translated text, e.g. format "%s:" with translation
        // X gives "X:".
        return format.formatted(ModHelper.getTranslated(path));
    }

    // Inventory helpers
    public static boolean checkPlayerInventoryForItemWithTag(Minecraft mc, TagKey<Item> tag) {
        // Without a player nothing can be carried, so the check fails instead of dereferencing
        // null.
        if (mc.player == null) {
            return false;
        }
        // The offhand is tested on its own because inventory.items, scanned below, holds only the
        // main slots; armor slots are not searched.
        if (mc.player.getOffhandItem().is(tag)) {
            return true;
        }
        Inventory inventory = mc.player.getInventory();
        for (ItemStack stack: inventory.items) {
            if (stack.is(tag)) {
                return true;
            }
        }
        return false;
    }

    public static boolean checkCompat(Minecraft mc, TagKey<Item> tag) {
        // The overlays OR this with checkPlayerInventoryForItemWithTag, so a match from either
        // source is enough to show them.
        return ModCompat.checkForOverlayItem(mc, tag);
    }

    // Math utilities
    public static int roundToNext(int value, int interval) {
        // Exact multiples come back unchanged; otherwise the quotient is rounded up, e.g. 23 with
        // interval 10 gives 2.3, then 3, then 30. For negatives ceil moves toward zero, so -23
        // gives -20. An interval of 0 makes the modulo throw ArithmeticException.
        if (value % interval == 0) {
            return value;
        }
        double v = (double)value / interval;
        return (int)(Math.ceil(v) * interval);
    }

    // Misc utilities
    public static boolean isF3Active(Minecraft mc) {
        return mc.getDebugOverlay().showDebugScreen();
    }

    public static boolean isF1Active(Minecraft mc) {
        return mc.options.hideGui;
    }

    public static Component getBiomeName(ResourceKey<Biome> biome) {
        // The vanilla key is built from the biome id, e.g. minecraft:plains gives
        // biome.minecraft.plains.
        return Component.translatable(Util.makeDescriptionId("biome", biome.location()));
    }

    public static Component getDirectionName(Direction direction) {
        // NORTH becomes the key <mod id>.gui.compass.north, since the direction name is
        // lower-cased first.
        ResourceLocation location = ResourceLocation.fromNamespaceAndPath(RPGOverlays.MOD_ID, "gui.compass.%s".formatted(direction.getName().toLowerCase()));
        return Component.translatable(location.toLanguageKey());
    }
}
