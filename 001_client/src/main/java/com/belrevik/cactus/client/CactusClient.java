/*
 * Entry point of the client. On startup it stores itself as the shared instance and starts the
 * Shuttle addon loader with a fresh RegistryBus. It then builds the modules and the configurations
 * and wires them to the game through Fabric callbacks. Each frame, drawing goes to the HUD module.
 * Each tick, the keybinds are polled and the active modules are ticked. Key and scroll input reach
 * the EventBus through mixins. The static accessors all read the instance set here, so they only
 * work once onInitializeClient has run.
 */
package com.belrevik.cactus.client;

import com.belrevik.cactus.client.event.EventBus;
import com.belrevik.cactus.client.feature.module.ModuleManager;
import com.belrevik.cactus.client.feature.modules.render.HUD;
import com.belrevik.cactus.client.systems.config.ConfigHandler;
import com.belrevik.cactus.client.systems.key.KeybindManager;
import com.belrevik.cactus.client.util.game.Zoom;
import com.belrevik.cactus.shuttle.addon.ShuttleLoader;
import com.belrevik.cactus.shuttle.register.RegistryBus;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CactusClient implements ClientModInitializer {
    private static final Logger LOGGER = LoggerFactory.getLogger("Cactus");
    private static CactusClient instance;

    private final EventBus eventBus = new EventBus();
    private ModuleManager modules;
    private ConfigHandler configs;

    public static CactusClient getInstance() {
        return instance;
    }

    /**
     * Looks the configuration up by type in the ConfigHandler and throws when none matches. It
     * needs instance and configs, which are both set in onInitializeClient.
     */
    public static <T> T getConfig(Class<T> type) {
        return instance.configs.get(type);
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    /**
     * The client's accent colour.
     */
    public int getRGB() {
        return 0xFF55FF55;
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    public ModuleManager getModules() {
        return modules;
    }

    @Override
    public void onInitializeClient() {
        // Set before anything else, so getInstance works as soon as the steps below begin creating
        // parts.
        instance = this;
        RegistryBus bus = new RegistryBus();
        ShuttleLoader shuttle = new ShuttleLoader();
        shuttle.initialize(bus);

        modules = new ModuleManager();
        // The ConfigHandler is handed the same bus the addons were initialized with. Its init then
        // creates or loads each configuration file.
        configs = new ConfigHandler(bus);
        configs.init();

        eventBus.register(new Zoom());
        eventBus.register(modules);
        KeybindManager.register();
        // Runs once per frame. HUD is looked up by class on every call and returns early when it
        // is inactive.
        HudRenderCallback.EVENT.register((context, tickCounter) -> modules.get(HUD.class).render(context, tickCounter.method_60637(true)));
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            KeybindManager.tick(client);
            modules.tick();
        });
        ClientLifecycleEvents.CLIENT_STOPPING.register(client -> {
            // If a write fails, save throws UncheckedIOException and shuttle.shutdown is not
            // reached.
            configs.save();
            shuttle.shutdown();
        });

        // Runs last, after every listener and callback above has been registered.
        shuttle.loadComplete();
        LOGGER.info("Cactus started");
    }
}
