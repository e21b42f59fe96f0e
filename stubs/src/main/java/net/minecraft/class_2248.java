// Stand-in for Minecraft's Block: an id, its item and its default property values.
package net.minecraft;

import java.util.Map;

public class class_2248 {
    public static final class_2248 AIR = new class_2248("air", Map.of());

    private final String id;
    private final Map<class_2769<?>, Comparable<?>> defaults;
    class_1792 item;

    public class_2248(String id, Map<class_2769<?>, Comparable<?>> defaults) {
        this.id = id;
        this.defaults = defaults;
    }

    public static class_2248 method_9503(class_1792 item) {
        return item.block != null ? item.block : AIR;
    }

    /**
     * Builds a new state on every call; Minecraft returns one shared default state.
     */
    public class_2680 method_9564() {
        return new class_2680(this, defaults);
    }

    public class_1792 method_8389() {
        return item;
    }

    public class_5250 method_9518() {
        return class_2561.method_43471("block.minecraft." + id);
    }

    @Override
    public String toString() {
        return id;
    }
}
