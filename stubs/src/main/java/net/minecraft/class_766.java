// Stand-in for Minecraft's RotatingCubeMapRenderer.
package net.minecraft;

/**
 * Has none of Minecraft's panorama drawing.
 */
public class class_766 {
}
