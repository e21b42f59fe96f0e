// Stand-in for Minecraft's Property: only its name.
package net.minecraft;

/**
 * Equal by name alone; Minecraft's Property also compares the value type.
 */
public record class_2769<T extends Comparable<T>>(String method_11899) {
}
