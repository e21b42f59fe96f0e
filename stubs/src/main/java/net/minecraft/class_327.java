// Stand-in for Minecraft's TextRenderer: a fixed advance per visible character, font height 9.
package net.minecraft;

public class class_327 {
    public static final int ADVANCE = 6;
    public final int field_2000 = 9;

    public int method_1727(String text) {
        int visible = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '§') i++;
            else visible++;
        }
        return visible * ADVANCE;
    }

    public int method_27525(class_2561 text) {
        // Style is ignored; Minecraft widens bold glyphs by one pixel.
        return method_1727(text.getString());
    }
}
