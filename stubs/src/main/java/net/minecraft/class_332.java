// Stand-in for Minecraft's DrawContext: records every draw call as one readable line and draws nothing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    /** One line per draw call, in order, for the host to read. */
    public final List<String> calls = new ArrayList<>();
    private final class_4587 matrices = new class_4587();

    public void record(String kind, Object what, int x, int y, int color) {
        calls.add("%s %s @%d,%d #%08X".formatted(kind, what, x, y, color));
    }

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        record("fill", "to " + x2 + "," + y2, x1, y1, color);
    }

    public void method_51422(float red, float green, float blue, float alpha) {
        calls.add("shaderColor %s %s %s %s".formatted(red, green, blue, alpha));
    }

    public void method_44379(int x1, int y1, int x2, int y2) {
        // Clips nothing, so later draws outside the box are still recorded; Minecraft discards
        // them.
        record("scissor", "to " + x2 + "," + y2, x1, y1, 0);
    }

    public void method_44380() {
        calls.add("scissorEnd");
    }

    public void method_52706(class_2960 sprite, int x, int y, int width, int height) {
        record("sprite", sprite + " " + width + "x" + height, x, y, 0);
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        record("texture", texture + " " + width + "x" + height, x, y, 0);
    }

    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        record("text", text, x, y, color);
        return x + textRenderer.method_1727(text);
    }

    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        return method_51433(textRenderer, text.getString(), x, y, color, shadow);
    }

    public int method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        return method_51433(textRenderer, text, x, y, color, true);
    }

    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
        method_25303(textRenderer, text, centerX - textRenderer.method_1727(text) / 2, y, color);
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        method_25300(textRenderer, text.getString(), centerX, y, color);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        // Records empty stacks too, as item null; Minecraft draws nothing for them.
        record("item", stack.method_7909(), x, y, 0);
    }

    public void method_51431(class_327 textRenderer, class_1799 stack, int x, int y) {
        // Always records count and durability; Minecraft shows a count only when it is not one,
        // and a bar only when damaged.
        record("overlay", stack.method_7909() + " count " + stack.method_7947() + " durability " + (stack.method_7936() - stack.method_7919()) + "/" + stack.method_7936(), x, y, 0);
    }
}
