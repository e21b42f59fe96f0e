package com.belrevik.cactus.shuttle.annotation;

/**
 * Indicates that the fields in the registry scope can only be used by the related addon.
 */
public @interface ForAddonRegistryUse {}
