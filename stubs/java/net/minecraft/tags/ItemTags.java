// Stand-in for Minecraft's ItemTags (not served here): item tag keys, and the members of each that the
// client read from data/*/tags/item/.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
    public static final Map<ResourceLocation, Set<Item>> MEMBERS = new HashMap<>();

    public static TagKey<Item> create(final ResourceLocation name) {
        return new TagKey<>(name);
    }
}
