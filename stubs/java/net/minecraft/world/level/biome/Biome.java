// Stand-in for Minecraft's Biome (not served here): biomes are known by their keys alone.
package net.minecraft.world.level.biome;

public class Biome {}
