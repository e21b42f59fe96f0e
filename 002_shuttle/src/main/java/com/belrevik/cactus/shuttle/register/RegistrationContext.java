package com.belrevik.cactus.shuttle.register;

import com.belrevik.cactus.shuttle.addon.ShuttleAddon;

/**
 * What a queued factory is given when it runs: the addon that queued it.
 */
public record RegistrationContext(ShuttleAddon owner) {}
