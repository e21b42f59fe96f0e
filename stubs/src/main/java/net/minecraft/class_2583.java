// Stand-in for Minecraft's Style: the formattings applied to a text.
package net.minecraft;

import java.util.EnumSet;
import java.util.Set;

public record class_2583(Set<class_124> formattings) {
    public static final class_2583 field_24360 = new class_2583(Set.of());

    public class_2583 method_27706(class_124 formatting) {
        Set<class_124> set = formattings.isEmpty() ? EnumSet.noneOf(class_124.class) : EnumSet.copyOf(formattings);
        // Two colours both stay in the set; Minecraft's second colour replaces the first.
        set.add(formatting);
        return new class_2583(set);
    }
}
