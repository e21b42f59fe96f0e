// Stand-in for Minecraft's TooltipAppender's component access.
package net.minecraft;

public interface class_9473 {
}
