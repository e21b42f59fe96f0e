// Stand-in for Minecraft's Camera.
package net.minecraft;

/**
 * Has none of Minecraft's camera position or rotation.
 */
public class class_4184 {
}
