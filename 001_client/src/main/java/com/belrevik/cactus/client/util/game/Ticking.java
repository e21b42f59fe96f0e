/*
 * Callback with the single method onTick, which takes no arguments and returns nothing.
 */
package com.belrevik.cactus.client.util.game;

@FunctionalInterface
public interface Ticking {
    void onTick();
}
