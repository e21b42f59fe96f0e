// Stand-in for Minecraft's Util: a property value as text.
package net.minecraft;

public class class_156 {
    public static String method_650(class_2769<?> property, Comparable<?> value) {
        // String.valueOf here; Minecraft lets the property name the value.
        return String.valueOf(value);
    }
}
