// Stand-in for Minecraft's ResourceKey (not served here): the id of a registry entry.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {}
