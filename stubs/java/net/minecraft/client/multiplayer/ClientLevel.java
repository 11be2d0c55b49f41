// Stand-in for Minecraft's ClientLevel (not served here): a world of one biome.
package net.minecraft.client.multiplayer;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public class ClientLevel {
    private ResourceKey<Biome> biome = new ResourceKey<>(ResourceLocation.parse("minecraft:plains"));

    /**
     * Ignores pos: every block has the last set biome, unlike Minecraft.
     */
    public Holder<Biome> getBiome(final BlockPos pos) {
        final ResourceKey<Biome> key = this.biome;
        return () -> Optional.of(key);
    }

    public void setBiome(final ResourceKey<Biome> biome) {
        this.biome = biome;
    }
}
