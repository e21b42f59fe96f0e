package com.belrevik.cactus.client.util;

/**
 * ScreenUtils.getIfFancy shows this name for enums that implement it, and name() for all others.
 */
public interface FancyName {
    /**
     * Get the formed and fancy name.
     *
     * @return The fancy name
     */
    String getFancyName();
}
