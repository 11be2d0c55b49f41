/*
 * Drives the client through Main's text commands and checks the printed draw calls at exact GUI
 * coordinates. Each test sets up items, position or config by command, runs a frame and searches
 * its printed sprite, text and item lines. Main.start runs only once, and reset brings back one
 * known state before each test. A config edit is TOML written to the file followed by a reload, so
 * it lasts only until the next reset.
 */
package net.velraro.rpgoverlays;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Runs the mod in the stand-in client, loaded as the client loads it, in a 480x270 window.
class ClientTest {
    /**
     * start hands Main the grandparent, target/test-run, and Main loads configs from its config
     * folder, which holds this file.
     */
    private static final Path CONFIG = Path.of("target/test-run/config/rpgoverlays-client.toml");

    @BeforeAll
    static void start() throws Exception {
        Main.start(CONFIG.getParent().getParent());
    }

    // The player stands at 0 64 0 in plains, yaw 0, with nothing carried and the default config.
    @BeforeEach
    void reset() throws Exception {
        // Deleted before the reload below, so the reload finds no edits left by an earlier test.
        Files.deleteIfExists(CONFIG);
        for (final String command : new String[] {"clear", "pos 0 64 0", "yaw 0", "biome minecraft:plains", "reload"}) {
            Main.execute(command);
        }
    }

    private static String run(final String... commands) throws Exception {
        final StringBuilder out = new StringBuilder();
        for (final String command : commands) {
            out.append(Main.execute(command));
        }
        return out.toString();
    }

    private static String reload(final String toml) throws Exception {
        Files.writeString(CONFIG, toml);
        return run("reload");
    }

    private static int count(final String text, final String part) {
        // The -1 limit keeps trailing empty strings, so a match at the very end still counts:
        // "a;b;" split on ";" gives 3 parts, so 2 matches. part is read as a regular expression.
        return text.split(part, -1).length - 1;
    }

    @Test
    void aCarriedCompassShowsTheCompassAndTheLocationTableAndWornArmorShowsAlone() throws Exception {
        final String frame = run("give minecraft:compass", "frame");
        assertEquals(3, count(frame, "sprite rpgoverlays:compass at "));
        assertTrue(frame.contains("sprite rpgoverlays:location_background at 417,131 size 62x44"));
        assertTrue(frame.contains("text \"§cX\" at 421,135"));
        assertTrue(frame.contains("text \"§f64\" at 463,144"));

        // The recovery compass isn't in the compass_items tag.
        final String cleared = run("clear", "give minecraft:recovery_compass", "armor chest minecraft:iron_chestplate", "frame");
        // Neither the compass nor the location table draws without a tagged item, while the armor
        // row draws on its own.
        assertFalse(cleared.contains("rpgoverlays:"));
        assertTrue(cleared.contains("item minecraft:iron_chestplate"));
    }

    @Test
    void theCompassShowsForAnOffhandOrCurioCompassFollowsTheYawAndHidesWhenSwitchedOffOrUnderF1AndF3() throws Exception {
        assertTrue(run("offhand minecraft:compass", "yaw 90", "frame").contains("pose rotate -270.0 degrees"));
        assertTrue(run("clear", "curio minecraft:compass", "frame").contains("sprite rpgoverlays:compass at 415,60"));

        // The worn helmet gives the frame something to draw, so "nothing drawn" below can only
        // come from the hiding.
        run("armor head minecraft:iron_helmet");
        assertEquals("nothing drawn", run("f1", "frame", "f1").lines().toList().get(1));
        assertEquals("nothing drawn", run("f3", "frame", "f3").lines().toList().get(1));

        reload("[compass]\nenabled = false\n");
        final String frame = run("frame");
        assertFalse(frame.contains("rpgoverlays:compass"));
        assertTrue(frame.contains("rpgoverlays:location_background"));
    }

    @Test
    void theLocationTableShowsThePositionAndBiomeInsideItsBackground() throws Exception {
        reload("[location]\ny_align = \"BOTTOM\"\ny_offset = 10\n");
        final String frame = run("give minecraft:compass", "pos 10.7 -3 -20.2", "biome minecraft:desert", "frame");
        // The widest value, "Desert", is 36 wide; with the 6 wide labels and 12 of spacing, the table is 54 by 36.
        assertTrue(frame.contains("sprite rpgoverlays:location_background at 417,220 size 62x44"));
        // The 62x44 background is the 54 by 36 table with 4 pixels on each side, so text starts at
        // 417 + 4 = 421 and 220 + 4 = 224, and the four rows fall 9 apart.
        assertTrue(frame.contains("text \"§cX\" at 421,224"));
        // Values end at x 475: "10" is 12 wide, so it starts at 463, and "-21" is 18 wide, so it
        // starts at 457. The z of -20.2 floors to -21 in the player's block position.
        assertTrue(frame.contains("text \"§f10\" at 463,224"));
        assertTrue(frame.contains("text \"§f-3\" at 463,233"));
        assertTrue(frame.contains("text \"§f-21\" at 457,242"));
        assertTrue(frame.contains("text \"\" at 421,251"));
        assertTrue(frame.contains("text \"§7Desert\" at 439,251"));
    }

    @Test
    void theArmorRowShowsWornPiecesOnlyFromTheOffsetsSide() throws Exception {
        run("armor head minecraft:iron_helmet", "armor feet minecraft:iron_boots");
        // The hotbar spans x 149 to 331: by default the row runs leftwards from left of it, feet first.
        final String leftwards = run("frame");
        assertEquals(2, count(leftwards, "sprite minecraft:hud/hotbar_offhand_left"));
        assertTrue(leftwards.contains("""
                sprite minecraft:hud/hotbar_offhand_left at 91,247 size 22x24 uv 0,0 of 29x24
                item minecraft:iron_boots at 94,250
                sprite minecraft:hud/hotbar_offhand_left at 70,247 size 22x24 uv 0,0 of 29x24
                item minecraft:iron_helmet at 73,250
                """));

        reload("[armor]\nx_offset = 0\n");
        final String centred = run("frame");
        // Two worn pieces shift the row by 21 pixels, so it spans x 219 to 261 around the centre 240.
        assertTrue(centred.indexOf("item minecraft:iron_helmet at 222,250") < centred.indexOf("item minecraft:iron_boots at 243,250"));

        reload("[armor]\nx_offset = 10\n");
        final String rightwards = run("frame");
        // With x_offset 10 the row starts at 240 + 10 = 250 and runs rightwards, helmet first,
        // with each item 3 pixels into its 21-pixel slot, at 253 and 274.
        assertTrue(rightwards.indexOf("item minecraft:iron_helmet at 253,250") < rightwards.indexOf("item minecraft:iron_boots at 274,250"));
    }

    @Test
    void anEditedConfigMovesTheCompassAfterReloadAndTheScreenListsEveryEntry() throws Exception {
        reload("[compass]\nx_align = \"LEFT\"\nx_offset = 5\n");
        final String frame = run("give minecraft:compass", "frame");
        assertEquals(2, count(frame, "sprite rpgoverlays:compass at 5,60 "));
        assertTrue(frame.contains("pose translate 37.0,92.0,0.0"));

        final String screen = run("config");
        assertEquals(22, count(screen, "\" at 8,"));
        assertTrue(screen.contains("text \"Compass Horizontal Alignment: LEFT\""));
    }

    @Test
    void refusedValuesGoBackToTheirDefaultsAndOffsetsToTheirRange() throws Exception {
        reload("""
                [compass]
                x_offset = -5
                [location]
                x_text_format = "50%"
                y_text_format = "%d"
                z_text_format = "§e%s m"
                [armor]
                x_offset = -40
                """);
        // -5 is outside the compass offset's range and becomes 0, while -40 is kept for the armor.
        assertEquals(0, Config.Compass.xOffset());
        assertEquals(-40, Config.Armor.xOffset());
        final String frame = run("give minecraft:compass", "frame");
        // "50%" and "%d" are refused, so X and Y show in the default white "§f"; the accepted z
        // format gives "§e0 m".
        assertTrue(frame.contains("text \"§f0\" at"));
        assertTrue(frame.contains("text \"§f64\" at"));
        assertTrue(frame.contains("text \"§e0 m\" at"));
        // The refused format is written back to the file as its default.
        assertTrue(Files.readString(CONFIG).contains("x_text_format = \"§f%s\""));
    }
}
