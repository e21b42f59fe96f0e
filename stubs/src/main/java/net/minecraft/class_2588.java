// Stand-in for Minecraft's TranslatableTextContent: resolved through the language at read time.
package net.minecraft;

public record class_2588(String method_11022) implements class_7417 {
    @Override
    public String asString() {
        // No arguments or %s substitution, unlike Minecraft's translatable content.
        return class_2477.method_10517().method_4679(method_11022, method_11022);
    }
}
