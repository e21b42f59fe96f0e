// Stand-in for Minecraft's ResourceMetadata.
package net.minecraft;

/**
 * Declares nothing; Minecraft's ResourceMetadata decodes sections.
 */
public interface class_3268 {
}
