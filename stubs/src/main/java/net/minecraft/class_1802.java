// Stand-in for Minecraft's Items: the ones the project names.
package net.minecraft;

import java.util.Map;

/**
 * Holds only these five items, where Minecraft's Items registers every item.
 */
public class class_1802 {
    public static final class_1792 field_8267 = new class_1792("leather_helmet", 55, null);
    public static final class_1792 field_8577 = new class_1792("leather_chestplate", 80, null);
    public static final class_1792 field_8570 = new class_1792("leather_leggings", 75, null);
    public static final class_1792 field_8370 = new class_1792("leather_boots", 65, null);
    public static final class_1792 field_20391 = new class_1792("bee_nest", 0, new class_2248("bee_nest", Map.<class_2769<?>, Comparable<?>>of(new class_2769<String>("facing"), "north", new class_2769<Integer>("honey_level"), 0)));
}
