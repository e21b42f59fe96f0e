/*
 * Drawing helpers over class_332: one resets the shader colour, and two place an item or a
 * class_1309 inside a 16 px slot whose top-left is x, y.
 */
package com.belrevik.cactus.client.util.game.render;

import com.belrevik.cactus.client.util.CactusConstants;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_332;
import net.minecraft.class_490;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class RenderUtils {
    public static void defaultShaderColor(class_332 context) {
        // All four channels at 1, so later draws carry no tint left over from an earlier colour.
        context.method_51422(1f, 1f, 1f, 1f);
    }

    /**
     * The item with its count and durability bar, in a 16 px slot at x, y.
     */
    public static void drawItemWithMeta(class_332 context, class_1799 stack, int x, int y) {
        context.method_51427(stack, x, y);
        // The overlay call comes after the item call, so the count and durability bar are drawn
        // over the item.
        context.method_51431(CactusConstants.mc.field_1772, stack, x, y);
    }

    /**
     * The entity standing in a 16 px slot at x, y, drawn at the given size and rotation.
     */
    public static void drawEntityAligned(class_332 context, int x, int y, int size, class_1309 entity, Quaternionf rotation) {
        // The offsets 8 and 16 put the anchor at the middle of the slot's bottom edge. For a slot
        // at 0, 0 that is 8, 16, so the entity stands on the slot's floor.
        class_490.method_48472(context, x + 8, y + 16, size, new Vector3f(), rotation, null, entity);
    }
}
