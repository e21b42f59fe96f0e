package com.belrevik.cactus.shuttle.addon;

import com.belrevik.cactus.shuttle.register.RegistryBus;

/**
 * Implemented by each addon. Only onInitialize must be written; the other two hooks default to
 * doing nothing, so addons override just what they need.
 */
public interface IShuttleAddonLifecycle {
    /**
     * Called during the main registration phase.
     * All and only registrations are allowed (recipes, modules, items, ...).
     * TODO: Not allowed:
     *  - Accessing external data.
     *  - Accessing other addons.
     */
    void onInitialize(RegistryBus registry);

    /**
     * Called when all addons are fully loaded.
     * No new registrations are allowed.
     * <p>
     * TODO: Allowed:
     *  - Accessing external data.
     *  - Accessing other addons.
     */
    default void onLoadComplete() {}

    /**
     * Called upon client shutdown.
     * Registrations are not allowed and may produce side effects!
     * TODO: Not allowed:
     *  - Accessing external data.
     *  - Accessing other addons.
     */
    default void onShutdown() {}
}
