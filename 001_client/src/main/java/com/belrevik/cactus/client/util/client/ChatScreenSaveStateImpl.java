package com.belrevik.cactus.client.util.client;

/**
 * Stores a chat screen's saved state on the implementing object, using prefixed names.
 */
public interface ChatScreenSaveStateImpl {
    void cactus$setSaveState(String state);

    String cactus$getSaveState();
}
