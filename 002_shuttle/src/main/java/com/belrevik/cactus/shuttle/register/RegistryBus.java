/*
 * Keeps one queue of factories per type, each stored with the addon whose onInitialize was running
 * when it registered. A factory runs only when completeAndTake is called for its type, in
 * registration order. owner is set only inside initialize, so a register call outside it is queued
 * with a null owner.
 */
package com.belrevik.cactus.shuttle.register;

import com.belrevik.cactus.shuttle.addon.ShuttleAddon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Addons queue factories by type during onInitialize; the part that owns a type takes them once.
 */
public class RegistryBus {
    private final Map<Class<?>, List<PendingRegistration>> pending = new HashMap<>();
    private ShuttleAddon owner;

    /**
     * Runs the addon's onInitialize, so that what it registers is queued under it.
     */
    public void initialize(ShuttleAddon addon) {
        this.owner = addon;
        try {
            addon.lifecycle().onInitialize(this);
        } finally {
            // Cleared in finally, so an onInitialize that throws cannot leave its addon as owner
            // of later registrations.
            this.owner = null;
        }
    }

    public <T> void register(Class<T> type, Function<RegistrationContext, ? extends T> factory) {
        pending.computeIfAbsent(type, t -> new ArrayList<>()).add(new PendingRegistration(owner, factory));
    }

    /**
     * Runs the queued factories of this type and hands each result to the consumer. They are
     * removed, so a second call hands nothing; other types stay queued.
     */
    public <T> void completeAndTake(Class<T> type, Consumer<T> consumer) {
        List<PendingRegistration> list = pending.remove(type);
        if (list == null) return;
        list.forEach(p -> consumer.accept(type.cast(p.factory().apply(new RegistrationContext(p.owner())))));
    }
}
