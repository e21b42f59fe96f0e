/*
 * Contract for objects that write themselves to a JSON object, limited by a filter, and read
 * themselves back from one.
 */
package com.belrevik.cactus.client.systems;

import com.belrevik.cactus.client.systems.config.TreeSerializerFilter;
import com.google.gson.JsonObject;

public interface ISerializable<T> {
    JsonObject toJson(TreeSerializerFilter filter);

    T fromJson(JsonObject json);
}
