// Stand-in for Minecraft's WorldTimeUpdateS2CPacket.
package net.minecraft;

/**
 * Carries none of the time values of Minecraft's packet.
 */
public class class_2761 {
}
