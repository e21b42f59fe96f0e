// Stand-in for Minecraft's ItemStack.
package net.minecraft;

/**
 * A stack counts as empty when its item is null or its count is zero or less, with no separate
 * check against the shared empty stack.
 */
public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private final int count;
    public int damage;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public int method_7947() {
        return count;
    }

    public int method_7936() {
        return item == null ? 0 : item.maxDamage;
    }

    /**
     * Returns the field as stored; Minecraft clamps damage between zero and the maximum.
     */
    public int method_7919() {
        return damage;
    }
}
