// Stand-in for Minecraft's Window: a scaled size the host sets.
package net.minecraft;

public class class_1041 {
    /**
     * Fixed until set; Minecraft derives it from window and GUI scale.
     */
    public int scaledWidth = 480;
    public int scaledHeight = 270;

    public int method_4486() {
        return scaledWidth;
    }

    public int method_4502() {
        return scaledHeight;
    }
}
