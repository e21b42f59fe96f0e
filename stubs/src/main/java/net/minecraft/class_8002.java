// Stand-in for Minecraft's TooltipBackgroundRenderer: records the panel it would draw.
package net.minecraft;

public class class_8002 {
    public static void method_47946(class_332 context, int x, int y, int width, int height, int z) {
        // The z layer is left out of the record; Minecraft draws the panel at it.
        context.record("tooltip", width + "x" + height, x, y, 0);
    }
}
