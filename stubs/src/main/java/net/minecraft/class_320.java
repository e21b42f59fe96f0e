// Stand-in for Minecraft's Session.
package net.minecraft;

/**
 * Keeps only the username of Minecraft's Session.
 */
public record class_320(String method_1676) {
}
