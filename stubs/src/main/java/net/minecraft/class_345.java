// Stand-in for Minecraft's ClientBossBar.
package net.minecraft;

/**
 * Has none of Minecraft's boss bar state.
 */
public class class_345 {
}
