// Stand-in for Minecraft's PlayerInventory: the four armor slots, boots first.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {
    /**
     * Can grow; Minecraft's list cannot.
     */
    public final List<class_1799> field_7548 = new ArrayList<>(Collections.nCopies(4, class_1799.field_8037));
}
