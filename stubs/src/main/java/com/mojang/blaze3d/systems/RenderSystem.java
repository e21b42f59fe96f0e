// Stand-in for Mojang blaze3d's RenderSystem: render state switches, which draw nothing here.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void enableBlend() {
    }

    public static void enableDepthTest() {
    }

    public static void enableCull() {
    }
}
