// Stand-in for Minecraft's Item: an id, a maximum damage and the block it places, if any.
package net.minecraft;

public class class_1792 {
    private final String id;
    final int maxDamage;
    final class_2248 block;

    public class_1792(String id, int maxDamage, class_2248 block) {
        this.id = id;
        this.maxDamage = maxDamage;
        this.block = block;
        if (block != null) block.item = this;
    }

    public class_1799 method_7854() {
        return new class_1799(this, 1);
    }

    @Override
    public String toString() {
        return id;
    }

    /** Stand-in for Minecraft's Item.TooltipContext. */
    public interface class_9635 {
    }
}
