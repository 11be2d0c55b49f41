// Stand-in for Minecraft's Language (not served here): the English texts that the client read from
// assets/*/lang/en_us.json.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

public class Language {
    public static final Map<String, String> ENTRIES = new HashMap<>();

    // A missing key shows the key itself, as the game does.
    public static String getOrDefault(final String key) {
        return ENTRIES.getOrDefault(key, key);
    }
}
