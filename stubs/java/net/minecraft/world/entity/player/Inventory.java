// Stand-in for Minecraft's Inventory (not served here): the main slots, the armor (feet first) and
// the offhand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = slots(36);
    public final List<ItemStack> armor = slots(4);
    public final List<ItemStack> offhand = slots(1);

    private static List<ItemStack> slots(final int size) {
        return new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY));
    }

    public void clearContent() {
        Collections.fill(this.items, ItemStack.EMPTY);
        Collections.fill(this.armor, ItemStack.EMPTY);
        Collections.fill(this.offhand, ItemStack.EMPTY);
    }
}
