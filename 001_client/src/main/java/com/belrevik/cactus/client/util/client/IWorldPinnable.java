/*
 * Lets an implementing object store and report a pinned flag through prefixed accessors.
 */
package com.belrevik.cactus.client.util.client;

public interface IWorldPinnable {
    void cactus$setPinned(boolean value);
    boolean cactus$isPinned();
}
