/*
 * Static helpers used when building screens. getButton finds a widget by key, and deleteButton
 * passes its result to the accessor's removeChild and reports whether a match existed. The
 * remaining helpers format text and enum names for display, and the public static fields are
 * shared mutable state.
 */
package com.belrevik.cactus.client.util.general;

import com.belrevik.cactus.client.mixins.accessor.ScreenWidgetsAccessor;
import com.belrevik.cactus.client.util.FancyName;

import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_437;
import net.minecraft.class_642;
import net.minecraft.class_7919;

public class ScreenUtils {
    public static int baseX = 0, baseY = 36;

    /**
     * Integer division: getMid(7) is 3, and negatives round toward zero, so -7 gives -3.
     */
    public static int getMid(int x) {
        return x / 2;
    }


    public static String getIfFancy(Enum<?> obj) {
        // Enums that implement FancyName supply their own label; all others fall back to name().
        if (obj instanceof FancyName fn)
            return fn.getFancyName();
        else
            return obj.name();
    }

    /**
     * removeChild is called even when getButton returned null; the boolean only reports whether a
     * match was found.
     */
    public static boolean deleteButton(class_437 screen, String key) {
        var widget = getButton(screen, key);
        ((ScreenWidgetsAccessor)screen).removeChild(widget);
        return widget != null;
    }

    public static class_339 getButton(class_437 screen, String key) {
        class_339 widget = null;
        // The loop never stops early, so when several widgets match, the last one in method_25396
        // order wins. No match returns null.
        for (class_364 child : screen.method_25396()) {
            if (child instanceof class_339 cw) {
                // Because && binds tighter than ||, a widget matches if its content is a
                // class_2588 whose key equals key, or if its string equals key.
                if (cw.method_25369().method_10851() instanceof class_2588 tc && tc.method_11022().equals(key) || cw.method_25369().getString().equals(key)) {
                    widget = cw;
                }
            }
        }
        return widget;
    }

    public static class_7919 tooltipLiteral(String text) {
        return class_7919.method_47407(class_2561.method_43470(text));
    }

    public static class_642 customServerInfo = new class_642("Custom Server", "localhost", class_642.class_8678.field_45611);
}
