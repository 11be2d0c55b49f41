// Stand-in for NeoForge's IItemHandler (not served here): slots of items that can be read.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
    int getSlots();

    ItemStack getStackInSlot(int slot);
}
