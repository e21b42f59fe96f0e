// Stand-in for Minecraft's Box: only its lengths.
package net.minecraft;

/**
 * Holds only three lengths, not Minecraft's minimum and maximum corners.
 */
public record class_238(double method_17939, double method_17940, double method_17941) {
}
