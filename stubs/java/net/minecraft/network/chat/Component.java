// Stand-in for Minecraft's Component (not served here): a literal or translated text.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static MutableComponent literal(final String text) {
        return new MutableComponent(text, false);
    }

    static MutableComponent translatable(final String key) {
        return new MutableComponent(key, true);
    }
}
