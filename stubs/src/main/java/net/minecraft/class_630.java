// Stand-in for Minecraft's ModelPart: its rotation and scale.
package net.minecraft;

/**
 * Holds only rotation and scale, without Minecraft's pivot, cuboids or children.
 */
public class class_630 {
    public float field_3654, field_3675, field_3674;
    public float field_37938 = 1, field_37939 = 1, field_37940 = 1;
}
