// Stand-in for the Curios mod (not served here): four curio slots, provided on the player as the
// capability curios:item_handler once an item is put in.
package top.theillusivec4.curios;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.EntityCapability;
import net.neoforged.neoforge.items.IItemHandler;

public class CuriosInventory implements IItemHandler {
    private static final EntityCapability<IItemHandler, Void> ITEM_HANDLER = EntityCapability.createVoid(
            ResourceLocation.fromNamespaceAndPath("curios", "item_handler"), IItemHandler.class);

    private final List<ItemStack> stacks = new ArrayList<>(Collections.nCopies(4, ItemStack.EMPTY));

    @Override
    public int getSlots() {
        return this.stacks.size();
    }

    @Override
    public ItemStack getStackInSlot(final int slot) {
        return this.stacks.get(slot);
    }

    // Gives the slot that took the stack, or -1 when all are taken.
    public static int insert(final LocalPlayer player, final ItemStack stack) {
        if (player.getCapability(ITEM_HANDLER) == null) {
            player.provideCapability(ITEM_HANDLER, new CuriosInventory());
        }
        final List<ItemStack> stacks = ((CuriosInventory) player.getCapability(ITEM_HANDLER)).stacks;
        final int slot = stacks.indexOf(ItemStack.EMPTY);
        if (slot >= 0) {
            stacks.set(slot, stack);
        }
        return slot;
    }

    public static void clear(final LocalPlayer player) {
        if (player.getCapability(ITEM_HANDLER) instanceof CuriosInventory curios) {
            Collections.fill(curios.stacks, ItemStack.EMPTY);
        }
    }
}
