// Stand-in for Minecraft's BlockState: a block and its property values.
package net.minecraft;

import java.util.Map;

public record class_2680(class_2248 method_26204, Map<class_2769<?>, Comparable<?>> method_11656) {
    public boolean method_26215() {
        // Only this AIR counts; Minecraft also counts cave and void air.
        return method_26204 == class_2248.AIR;
    }
}
