// Stand-in for Minecraft's ResourcePack.
package net.minecraft;

/**
 * Declares nothing; Minecraft's ResourcePack opens resources.
 */
public interface class_3262 {
}
