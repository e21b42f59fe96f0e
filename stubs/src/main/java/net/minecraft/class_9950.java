// Stand-in for Minecraft's PlayerCapeModel.
package net.minecraft;

/**
 * Has none of Minecraft's cape model parts.
 */
public class class_9950 {
}
