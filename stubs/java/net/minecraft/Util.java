// Stand-in for Minecraft's Util (not served here): translation keys built from ids.
package net.minecraft;

import net.minecraft.resources.ResourceLocation;

public class Util {
    // E.g. ("biome", minecraft:plains) gives biome.minecraft.plains.
    public static String makeDescriptionId(final String type, final ResourceLocation id) {
        return type + "." + id.namespace() + "." + id.path().replace('/', '.');
    }
}
