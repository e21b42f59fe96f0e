/*
 * Reads game state for display: the local player's latency through the handler from method_1562,
 * and a block's name as plain text.
 */
package com.belrevik.cactus.client.util.game;

import com.belrevik.cactus.client.util.CactusConstants;

import net.minecraft.class_2248;
import net.minecraft.class_634;
import net.minecraft.class_640;

public class ServerUtils {
    /**
     * The own player's latency from the player list, 0 when not connected.
     */
    public static int ping() {
        class_634 handler = CactusConstants.mc.method_1562();
        // With either no handler or no field_1724 there is nothing to look up, so 0 is returned
        // instead of a null lookup.
        if (handler == null || CactusConstants.mc.field_1724 == null) return 0;
        class_640 entry = handler.method_2871(CactusConstants.mc.field_1724.method_5667());
        // A player not found in the list also yields 0, so callers always get a number.
        return entry == null ? 0 : entry.method_2959();
    }

    public static String getBlockNameStr(class_2248 block) {
        // method_9518 gives a text component, and getString flattens it to a plain string.
        return block.method_9518().getString();
    }
}
