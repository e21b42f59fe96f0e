/*
 * Lets a render state carry a player UUID, written by one caller and read back later.
 */
package com.belrevik.cactus.client.util.mixinterface;

import java.util.UUID;

/**
 * The player's UUID, put on the player render state by the player renderer.
 */
public interface IPlayerEntityRenderState {
    void cactus$setUUID(UUID uuid);

    UUID cactus$getUUID();
}
