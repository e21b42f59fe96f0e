package com.belrevik.cactus.client.systems.config.settings;

/** This represents a Copyable
 */
public interface Copyable<T> {
    /** Method should return a copy of the object */
    T copy();
}
