// Stand-in for Minecraft's BossBarHud.
package net.minecraft;

/**
 * Has no members; Minecraft's BossBarHud tracks and draws boss bars.
 */
public class class_337 {
}
