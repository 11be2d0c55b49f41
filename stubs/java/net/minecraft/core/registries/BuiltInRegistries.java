// Stand-in for Minecraft's BuiltInRegistries (not served here): the items, by id.
package net.minecraft.core.registries;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class BuiltInRegistries {
    public static final Map<ResourceLocation, Item> ITEM = Items.REGISTERED;
}
