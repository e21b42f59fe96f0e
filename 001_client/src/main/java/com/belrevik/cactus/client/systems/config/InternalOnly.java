package com.belrevik.cactus.client.systems.config;

/**
 * Marks a configuration that only the client itself uses.
 */
public @interface InternalOnly {}
