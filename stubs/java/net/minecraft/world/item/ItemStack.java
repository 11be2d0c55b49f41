// Stand-in for Minecraft's ItemStack (not served here): one item in a slot, tested against item tags.
package net.minecraft.world.item;

import java.util.Set;

import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);

    private final Item item;

    public ItemStack(final Item item) {
        this.item = item;
    }

    public Item getItem() {
        return this.item;
    }

    public boolean isEmpty() {
        return this.item == null;
    }

    public boolean is(final TagKey<Item> tag) {
        return !this.isEmpty() && ItemTags.MEMBERS.getOrDefault(tag.location(), Set.of()).contains(this.item);
    }
}
