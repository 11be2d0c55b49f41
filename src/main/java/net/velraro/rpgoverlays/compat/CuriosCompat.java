/*
 * Checks whether the local player has an item with a given tag in a Curios slot. It reads the
 * inventory through a capability looked up by id, so the code does not refer to Curios classes
 * directly.
 */
package net.velraro.rpgoverlays.compat;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.capabilities.EntityCapability;
import net.neoforged.neoforge.items.IItemHandler;

public class CuriosCompat {
    /**
     * Capability identified as curios:item_handler, returning an IItemHandler over the player's
     * Curios slots and taking no context.
     */
    public static final EntityCapability<IItemHandler, Void> INVENTORY = EntityCapability.createVoid(
            ResourceLocation.fromNamespaceAndPath("curios", "item_handler"),
            IItemHandler.class
    );

    public static boolean checkForOverlayItem(final Minecraft mc, final TagKey<Item> tag) {
        if (mc.player == null) return false;

        final var curiosInventory = mc.player.getCapability(INVENTORY);
        if (curiosInventory == null) return false;

        // Scans the slots in order and returns true at the first match; when no slot matches, the
        // result is false.
        for (int i = 0; i < curiosInventory.getSlots(); i++)
            if (curiosInventory.getStackInSlot(i).is(tag)) return true;

        return false;
    }
}
