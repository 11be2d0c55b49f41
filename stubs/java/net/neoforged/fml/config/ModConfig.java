// Stand-in for FML's ModConfig (not served here): a config that a mod registered, and its file's name.
package net.neoforged.fml.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public record ModConfig(Type type, ModConfigSpec spec, String fileName) {
    public enum Type {
        CLIENT
    }
}
