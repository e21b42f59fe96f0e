/*
 * Keeps at most one emote per player UUID in a static map. play replaces any running emote, and
 * get returns empty for a player without one.
 */
package com.belrevik.cactus.client.render.cosmetics.emotes;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_630;

public class EmoteStateHandler {
    private static final Map<UUID, EmoteState> states = new HashMap<>();

    public static Optional<EmoteState> get(UUID player) {
        return Optional.ofNullable(states.get(player));
    }

    /**
     * Starts the player's emote, or stops it when the animation is null.
     */
    public static void play(UUID player, EmoteAnimation animation) {
        if (animation == null) states.remove(player);
        else states.put(player, new EmoteState(animation));
    }

    public static void resetScale(class_630 part) {
        part.field_37938 = 1f;
        part.field_37939 = 1f;
        part.field_37940 = 1f;
    }
}
