/*
 * Blends an entity's stored earlier coordinate toward its current one by tickDelta, one axis per
 * method.
 */
package com.belrevik.cactus.client.util;

import net.minecraft.class_1297;

public class EntityUtil {
    public static double lerpX(class_1297 entity, float tickDelta) {
        double lastTickPos = entity.field_6038;
        // With a stored value of 10, a current value of 14 and tickDelta 0.25, the result is 10 +
        // 4 * 0.25 = 11. A tickDelta of 0 returns the stored value.
        return lastTickPos + (entity.method_23317() - lastTickPos) * tickDelta;
    }

    public static double lerpY(class_1297 entity, float tickDelta) {
        double lastTickPos = entity.field_5971;
        return lastTickPos + (entity.method_23318() - lastTickPos) * tickDelta;
    }


    public static double lerpZ(class_1297 entity, float tickDelta) {
        double lastTickPos = entity.field_5989;
        return lastTickPos + (entity.method_23321() - lastTickPos) * tickDelta;
    }
}
