// Stand-in for Minecraft's ContainerComponent.
package net.minecraft;

/**
 * Holds no stacks, unlike Minecraft's ContainerComponent.
 */
public class class_9288 {
}
