// Stand-in for Minecraft's InputUtil.
package net.minecraft;

public class class_3675 {
    /**
     * A key here is only a code, without Minecraft's keyboard or mouse type.
     */
    public record class_306(int method_1444) {
    }
}
