package com.belrevik.cactus.client.util.client;

/**
 * The setter and getter names differ, and implementers must match both exactly as written.
 */
public interface ChatScreenSaveStateImpl {
    void cactus$setSaveState(String state);

    String cactus$getSaveStats();
}
