// Stand-in for Minecraft's Options (not served here): the F1 switch alone.
package net.minecraft.client;

public class Options {
    public boolean hideGui;
}
