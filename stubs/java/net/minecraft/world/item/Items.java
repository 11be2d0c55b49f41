// Stand-in for Minecraft's Items (not served here): a fixed handful of vanilla items.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Items {
    // BuiltInRegistries.ITEM is this map.
    public static final Map<ResourceLocation, Item> REGISTERED = new LinkedHashMap<>();

    /**
     * Only these six items exist in this stub, unlike Minecraft's Items, which registers every
     * vanilla item.
     */
    public static final Item COMPASS = register("compass");
    public static final Item RECOVERY_COMPASS = register("recovery_compass");
    public static final Item IRON_HELMET = register("iron_helmet");
    public static final Item IRON_CHESTPLATE = register("iron_chestplate");
    public static final Item IRON_LEGGINGS = register("iron_leggings");
    public static final Item IRON_BOOTS = register("iron_boots");

    private static Item register(final String path) {
        final ResourceLocation id = ResourceLocation.fromNamespaceAndPath("minecraft", path);
        final Item item = new Item(id);
        REGISTERED.put(id, item);
        return item;
    }
}
