// Stand-in for Minecraft's Keyboard.
package net.minecraft;

/**
 * Holds none of Minecraft's keyboard handling.
 */
public class class_309 {
}
