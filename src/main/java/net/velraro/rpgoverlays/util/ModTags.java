package net.velraro.rpgoverlays.util;

import net.velraro.rpgoverlays.RPGOverlays;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

/**
 * The mod's item tags. Their members are listed under data/rpgoverlays/tags/item/.
 */
public class ModTags {
    public static class Items {
        // Items that show the compass and location overlays while carried.
        public static final TagKey<Item> COMPASS_ITEMS = ItemTags.create(ResourceLocation.fromNamespaceAndPath(RPGOverlays.MOD_ID, "compass_items"));
    }
}
