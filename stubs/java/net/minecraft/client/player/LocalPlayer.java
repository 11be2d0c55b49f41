// Stand-in for Minecraft's LocalPlayer (not served here): a position, a yaw, an inventory and the
// capabilities that other mods provide on it.
package net.minecraft.client.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.EntityCapability;

public class LocalPlayer {
    private final Inventory inventory = new Inventory();
    private final Map<EntityCapability<?, Void>, Object> capabilities = new HashMap<>();
    private BlockPos position = new BlockPos(0, 64, 0);
    private float yRot;

    public Inventory getInventory() {
        return this.inventory;
    }

    public ItemStack getOffhandItem() {
        return this.inventory.offhand.get(0);
    }

    public BlockPos blockPosition() {
        return this.position;
    }

    public void setPos(final double x, final double y, final double z) {
        this.position = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public float getYRot() {
        return this.yRot;
    }

    public void setYRot(final float yRot) {
        this.yRot = yRot;
    }

    // Null when nothing is provided for that capability.
    public <T> T getCapability(final EntityCapability<T, Void> capability) {
        return capability.typeClass().cast(this.capabilities.get(capability));
    }

    public <T> void provideCapability(final EntityCapability<T, Void> capability, final T provider) {
        this.capabilities.put(capability, provider);
    }
}
