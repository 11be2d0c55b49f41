// Stand-in for Minecraft's ChatFormatting (not served here): the colours the mod names, as "§" codes.
package net.minecraft;

public enum ChatFormatting {
    DARK_AQUA('3'),
    GRAY('7'),
    GREEN('a'),
    RED('c'),
    WHITE('f');

    private final char code;

    ChatFormatting(final char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + this.code;
    }
}
