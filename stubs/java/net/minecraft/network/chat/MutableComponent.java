// Stand-in for Minecraft's MutableComponent (not served here): a translated text is looked up when read.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final boolean translatable;

    MutableComponent(final String text, final boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    @Override
    public String getString() {
        return this.translatable ? Language.getOrDefault(this.text) : this.text;
    }
}
