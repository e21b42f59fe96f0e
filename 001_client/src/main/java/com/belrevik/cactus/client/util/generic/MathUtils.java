/*
 * Prefixes a number with a colour code chosen against three thresholds. QualityMode decides
 * whether high or low values count as good.
 */
package com.belrevik.cactus.client.util.generic;

public class MathUtils {
    /**
     * The value behind a colour code: green, yellow, gold, else red, as it passes a, b and c.
     */
    public static String quality(int value, int a, int b, int c, QualityMode mode) {
        String color;
        // Both modes test the thresholds in order a, b, c with inclusive comparisons, so a value
        // equal to a threshold takes the better colour. In DECREMENT the thresholds must fall (a
        // >= b >= c), and in INCREMENT they must rise, or some colours can never appear.
        if (mode == QualityMode.DECREMENT) color = value >= a ? "§a" : value >= b ? "§e" : value >= c ? "§6" : "§c";
        else color = value <= a ? "§a" : value <= b ? "§e" : value <= c ? "§6" : "§c";
        return color + value;
    }

    public enum QualityMode {
        /** Lower is better, as with ping. */
        INCREMENT,
        /** Higher is better, as with FPS and durability. */
        DECREMENT
    }
}
