package com.belrevik.cactus.client.util.client;

import com.google.gson.JsonObject;

/**
 * Attaches a JSON block of extra data to the implementing object.
 */
public interface CactusCustomMeta {
    /**
     * @param json Set the custom data block
     */
    void setCactusCustomData(JsonObject json);
    /**
     * @return Get the custom data block
     */
    JsonObject getCactusCustomData();
}
