/*
 * Formats a class_2338 as its three coordinates joined by a comma and a space, giving for example
 * 1, 2, 3.
 */
package com.belrevik.cactus.client.util.game;

import net.minecraft.class_2338;

public class PositionUtils {
    public static String toString(class_2338 pos) {
        return pos.method_10263() + ", " + pos.method_10264() + ", " + pos.method_10260();
    }
}
