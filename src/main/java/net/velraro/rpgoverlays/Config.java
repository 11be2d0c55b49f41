/*
 * Declares the mod's client settings for three HUD overlays (compass, location and armor) and
 * exposes them through static getters. The static block hands the constructor to
 * ModConfigSpec.Builder.configure, which runs it once to define every entry and then builds SPEC.
 * The constructor stores each entry in a static field of Compass, Location or Armor. Those nested
 * classes are initialized separately from Config, so their fields are filled only once something
 * has touched Config; RPGOverlays does this by reading SPEC. Each getter reads the entry's current
 * value on every call rather than caching it.
 */
package net.velraro.rpgoverlays;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.ModConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class Config {
    /**
     * Instance returned by configure; the settings themselves live in the static fields of the
     * nested classes, so this object carries no state of its own.
     */
    private static final Config CONFIG;
    /**
     * Finished spec that RPGOverlays registers as the CLIENT config.
     */
    public static final ModConfigSpec SPEC;

    static {
        // configure passes the builder to Config::new, so every define call in the constructor
        // happens here, and then builds the spec from them; the left side is the new Config, the
        // right side the finished spec.
        final Pair<Config, ModConfigSpec> specPair = new ModConfigSpec.Builder().configure(Config::new);
        CONFIG = specPair.getLeft();
        SPEC = specPair.getRight();
    }

    /**
     * Holds the compass section's entries; the fields stay null until the Config constructor
     * assigns them, so a getter called before that throws NullPointerException.
     */
    public static class Compass {
        static ModConfigSpec.BooleanValue enabled;
        static ModConfigSpec.EnumValue<HorizontalPosition> xAlign;
        static ModConfigSpec.IntValue xOffset;
        static ModConfigSpec.EnumValue<VerticalPosition> yAlign;
        static ModConfigSpec.IntValue yOffset;

        public static boolean enabled() { return enabled.get(); }
        public static HorizontalPosition xAlign() { return xAlign.get(); }
        public static int xOffset() { return xOffset.get(); }
        public static VerticalPosition yAlign() { return yAlign.get(); }
        public static int yOffset() { return yOffset.get(); }
    }

    /**
     * Entries of the location section: a label format and a text format for each coordinate and
     * for the biome, plus placement and a text-shadow flag.
     */
    public static class Location {
        static ModConfigSpec.BooleanValue enabled;
        static ModConfigSpec.ConfigValue<String> xLabelFormat;
        static ModConfigSpec.ConfigValue<String> xTextFormat;
        static ModConfigSpec.ConfigValue<String> yLabelFormat;
        static ModConfigSpec.ConfigValue<String> yTextFormat;
        static ModConfigSpec.ConfigValue<String> zLabelFormat;
        static ModConfigSpec.ConfigValue<String> zTextFormat;
        static ModConfigSpec.ConfigValue<String> biomeLabelFormat;
        static ModConfigSpec.ConfigValue<String> biomeTextFormat;

        static ModConfigSpec.EnumValue<HorizontalPosition> xAlign;
        static ModConfigSpec.IntValue xOffset;
        static ModConfigSpec.EnumValue<VerticalPosition> yAlign;
        static ModConfigSpec.IntValue yOffset;

        static ModConfigSpec.BooleanValue drawTextShadow;

        public static boolean enabled() { return enabled.get(); }
        public static String xLabelFormat() { return xLabelFormat.get(); }
        public static String xTextFormat() { return xTextFormat.get(); }
        public static String yLabelFormat() { return yLabelFormat.get(); }
        public static String yTextFormat() { return yTextFormat.get(); }
        public static String zLabelFormat() { return zLabelFormat.get(); }
        public static String zTextFormat() { return zTextFormat.get(); }
        public static String biomeLabelFormat() { return biomeLabelFormat.get(); }
        public static String biomeTextFormat() { return biomeTextFormat.get(); }
        public static HorizontalPosition xAlign() { return xAlign.get(); }
        public static int xOffset() { return xOffset.get(); }
        public static VerticalPosition yAlign() { return yAlign.get(); }
        public static int yOffset() { return yOffset.get(); }

        public static boolean drawTextShadow() { return drawTextShadow.get(); }
    }

    public static class Armor {
        static ModConfigSpec.BooleanValue enabled;
        static ModConfigSpec.IntValue xOffset;
        static ModConfigSpec.IntValue yOffset;

        public static boolean enabled() { return enabled.get(); }
        public static int xOffset() { return xOffset.get(); }
        public static int yOffset() { return yOffset.get(); }
    }

    /**
     * Used with defineEnum, so the config file holds the constant's name, for example RIGHT.
     */
    public enum HorizontalPosition {
        LEFT,
        RIGHT
    }

    public enum VerticalPosition {
        TOP,
        BOTTOM
    }

    /**
     * Runs once, from configure in the static block. Each push opens a section, so the same key
     * names (enabled, x_offset and so on) resolve to distinct paths such as compass.enabled and
     * armor.enabled. Each pop must match its push, or later sections would nest inside the earlier
     * one.
     */
    public Config(final ModConfigSpec.Builder configBuilder) {
        configBuilder.push("compass");
        // Translation key example: with MOD_ID "rpgoverlays" this becomes
        // rpgoverlays.configuration.compass.enabled, the key that labels this entry in the
        // configuration screen.
        Compass.enabled = configBuilder
                .translation("%s.configuration.compass.enabled".formatted(RPGOverlays.MOD_ID))
                .define("enabled", true);
        Compass.xAlign = configBuilder
                .translation("%s.configuration.compass.x_align".formatted(RPGOverlays.MOD_ID))
                .defineEnum("x_align", HorizontalPosition.RIGHT);
        // The range from 0 to Integer.MAX_VALUE rejects negative offsets; the default is 1.
        Compass.xOffset = configBuilder
                .translation("%s.configuration.compass.x_offset".formatted(RPGOverlays.MOD_ID))
                .defineInRange("x_offset", 1, 0, Integer.MAX_VALUE);
        Compass.yAlign = configBuilder
                .translation("%s.configuration.compass.y_align".formatted(RPGOverlays.MOD_ID))
                .defineEnum("y_align", VerticalPosition.TOP);
        Compass.yOffset = configBuilder
                .translation("%s.configuration.compass.y_offset".formatted(RPGOverlays.MOD_ID))
                .defineInRange("y_offset", 60, 0, Integer.MAX_VALUE);
        configBuilder.pop();

        configBuilder.push("location");
        Location.enabled = configBuilder
                .translation("%s.configuration.location.enabled".formatted(RPGOverlays.MOD_ID))
                .define("enabled", true);
        Location.xLabelFormat = configBuilder
                .translation("%s.configuration.location.x_label_format".formatted(RPGOverlays.MOD_ID))
                .define("x_label_format", "%sX".formatted(ChatFormatting.RED));
        // The %% survives formatted() as a literal %s, so the default is WHITE's formatting code
        // followed by %s, a placeholder for the value. The validator accepts it because it
        // contains %s.
        Location.xTextFormat = configBuilder
                .translation("%s.configuration.location.x_text_format".formatted(RPGOverlays.MOD_ID))
                .define("x_text_format", "%s%%s".formatted(ChatFormatting.WHITE), Config::validateFormattingString);
        Location.yLabelFormat = configBuilder
                .translation("%s.configuration.location.y_label_format".formatted(RPGOverlays.MOD_ID))
                .define("y_label_format", "%sY".formatted(ChatFormatting.GREEN));
        Location.yTextFormat = configBuilder
                .translation("%s.configuration.location.y_text_format".formatted(RPGOverlays.MOD_ID))
                .define("y_text_format", "%s%%s".formatted(ChatFormatting.WHITE), Config::validateFormattingString);
        Location.zLabelFormat = configBuilder
                .translation("%s.configuration.location.z_label_format".formatted(RPGOverlays.MOD_ID))
                .define("z_label_format", "%sZ".formatted(ChatFormatting.DARK_AQUA));
        Location.zTextFormat = configBuilder
                .translation("%s.configuration.location.z_text_format".formatted(RPGOverlays.MOD_ID))
                .define("z_text_format", "%s%%s".formatted(ChatFormatting.WHITE), Config::validateFormattingString);
        Location.biomeLabelFormat = configBuilder
                .translation("%s.configuration.location.biome_label_format".formatted(RPGOverlays.MOD_ID))
                .define("biome_label_format", "", Config::validateFormattingString);
        Location.biomeTextFormat = configBuilder
                .translation("%s.configuration.location.biome_text_format".formatted(RPGOverlays.MOD_ID))
                .define("biome_text_format", "%s%%s".formatted(ChatFormatting.GRAY), Config::validateFormattingString);
        Location.drawTextShadow = configBuilder
                .translation("%s.configuration.location.draw_text_shadow".formatted(RPGOverlays.MOD_ID))
                .define("draw_text_shadow", false);
        Location.xAlign = configBuilder
                .translation("%s.configuration.location.x_align".formatted(RPGOverlays.MOD_ID))
                .defineEnum("x_align", HorizontalPosition.RIGHT);
        Location.xOffset = configBuilder
                .translation("%s.configuration.location.x_offset".formatted(RPGOverlays.MOD_ID))
                .defineInRange("x_offset", 1, 0, Integer.MAX_VALUE);
        Location.yAlign = configBuilder
                .translation("%s.configuration.location.y_align".formatted(RPGOverlays.MOD_ID))
                .defineEnum("y_align", VerticalPosition.TOP);
        Location.yOffset = configBuilder
                .translation("%s.configuration.location.y_offset".formatted(RPGOverlays.MOD_ID))
                .defineInRange("y_offset", 135, 0, Integer.MAX_VALUE);
        configBuilder.pop();

        configBuilder.push("armor");
        Armor.enabled = configBuilder
                .translation("%s.configuration.armor.enabled".formatted(RPGOverlays.MOD_ID))
                .define("enabled", true);
        // Unlike the other offsets, this range includes negative numbers, so the default of -128
        // passes the range check.
        Armor.xOffset = configBuilder
                .translation("%s.configuration.armor.x_offset".formatted(RPGOverlays.MOD_ID))
                .defineInRange("x_offset", -128, Integer.MIN_VALUE, Integer.MAX_VALUE);
        Armor.yOffset = configBuilder
                .translation("%s.configuration.armor.y_offset".formatted(RPGOverlays.MOD_ID))
                .defineInRange("y_offset", 23, 0, Integer.MAX_VALUE);
        configBuilder.pop();
    }

    private static boolean validateItemName(final Object obj) {
        return obj instanceof String itemName
                && BuiltInRegistries.ITEM.containsKey(ResourceLocation.parse(itemName));
    }

    // A format string is valid if it has no '%' at all, or contains a "%s" placeholder.
    private static boolean validateFormattingString(final Object obj) {
        // Null fails outright; a value that is not a String would throw ClassCastException at the
        // cast below instead of returning false.
        if (obj == null) return false;
        final var value = (String) obj;

        // Examples: "Biome: %s" passes, "plain text" passes because it has no %, "100%" fails, and
        // "%d" fails because only %s counts.
        return !value.contains("%") || value.contains("%s");
    }
}
