// Stand-in for Minecraft's Direction (not served here): the six directions by name.
package net.minecraft.core;

import java.util.Locale;

public enum Direction {
    DOWN,
    UP,
    NORTH,
    SOUTH,
    WEST,
    EAST;

    public String getName() {
        return this.name().toLowerCase(Locale.ROOT);
    }
}
