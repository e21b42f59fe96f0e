// Stand-in for Minecraft's MultilineText: lines drawn one below the other.
package net.minecraft;

import java.util.List;

/**
 * A class with a private constructor here, whereas Minecraft's MultilineText is an interface.
 */
public class class_5489 {
    private final class_327 textRenderer;
    private final List<class_2561> lines;

    private class_5489(class_327 textRenderer, List<class_2561> lines) {
        this.textRenderer = textRenderer;
        this.lines = lines;
    }

    public static class_5489 method_30892(class_327 textRenderer, class_2561... lines) {
        return new class_5489(textRenderer, List.of(lines));
    }

    public int method_30887() {
        return lines.size();
    }

    public void method_30896(class_332 context, int x, int y, int lineHeight, int color) {
        for (int i = 0; i < lines.size(); i++) {
            context.method_51439(textRenderer, lines.get(i), x, y + i * lineHeight, color, true);
        }
    }
}
