// Stand-in for Minecraft's ServerInfo.
package net.minecraft;

public class class_642 {
    /**
     * Drops all three arguments; Minecraft's ServerInfo stores name, address and type.
     */
    public class_642(String name, String address, class_8678 type) {
    }

    public enum class_8678 {
        field_45611
    }
}
