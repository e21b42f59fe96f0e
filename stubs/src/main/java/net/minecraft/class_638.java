// Stand-in for Minecraft's ClientWorld: block states the host places, air elsewhere, and one biome.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_638 {
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public class_6880<class_1959> biome;

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2248.AIR.method_9564());
    }

    public class_6880<class_1959> method_23753(class_2338 pos) {
        // Ignores the position; Minecraft's biome varies by place.
        return biome;
    }
}
