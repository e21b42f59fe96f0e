/*
 * Marker annotation with no elements, so only its presence carries meaning.
 */
package com.belrevik.cactus.client.util;

public @interface CallerSensitive {}
