/*
 * Pairs an owning addon with a factory mapping a RegistrationContext to a result of any type.
 */
package com.belrevik.cactus.shuttle.register;

import com.belrevik.cactus.shuttle.addon.ShuttleAddon;

import java.util.function.Function;

public record PendingRegistration(ShuttleAddon owner, Function<RegistrationContext, ?> factory) {
}
