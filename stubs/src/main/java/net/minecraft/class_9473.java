// Stand-in for Minecraft's ComponentsAccess.
package net.minecraft;

/**
 * Declares nothing; Minecraft's ComponentsAccess reads components.
 */
public interface class_9473 {
}
