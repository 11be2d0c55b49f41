// Stand-in for Minecraft's DeltaTracker (not served here): the frame's timing, which nothing here reads.
package net.minecraft.client;

public interface DeltaTracker {
    DeltaTracker ONE = new DeltaTracker() {};
}
