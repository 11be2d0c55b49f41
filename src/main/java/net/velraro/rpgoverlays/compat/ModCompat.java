/*
 * Routes overlay-item checks to the Curios capability lookup.
 */
package net.velraro.rpgoverlays.compat;

import net.minecraft.client.Minecraft;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ModCompat {
    public static boolean checkForOverlayItem(final Minecraft mc, final TagKey<Item> tag) {
        return CuriosCompat.checkForOverlayItem(mc, tag);
    }
}
