// Stand-in for Minecraft's Formatting: the colour and style codes the project uses.
package net.minecraft;

public enum class_124 {
    field_1078('9'), field_1060('a'), field_1061('c'), field_1065('6'), field_1080('7'), field_1073('n');

    private final char code;

    class_124(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
