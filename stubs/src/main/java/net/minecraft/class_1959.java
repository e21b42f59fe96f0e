// Stand-in for Minecraft's Biome: only the colour the project reads.
package net.minecraft;

public record class_1959(int method_8698) {
}
