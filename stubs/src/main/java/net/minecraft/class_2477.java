// Stand-in for Minecraft's Language: translations the host puts in, the fallback otherwise.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2477 {
    /**
     * One fixed instance; Minecraft swaps its instance when the language changes.
     */
    private static final class_2477 INSTANCE = new class_2477();
    public final Map<String, String> translations = new HashMap<>();

    public static class_2477 method_10517() {
        return INSTANCE;
    }

    public String method_4679(String key, String fallback) {
        return translations.getOrDefault(key, fallback);
    }
}
