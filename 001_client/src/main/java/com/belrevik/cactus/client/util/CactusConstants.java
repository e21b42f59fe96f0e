/*
 * Holds values shared across the client: the class_310 instance from method_1551 and the version
 * string, which the title element draws as 1.0.0.
 */
package com.belrevik.cactus.client.util;

import net.minecraft.class_310;

public class CactusConstants {
    public static final class_310 mc = class_310.method_1551();
    public static final String VERSION = "1.0.0";
}
