/*
 * Holds a single global debug switch as a mutable static flag.
 */
package com.belrevik.cactus.client.feature.commands;

public class DebugCommand {
    /**
     * Turns the skin texture mixin off.
     */
    public static boolean texMixinDis = false;
}
