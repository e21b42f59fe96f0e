/*
 * Owns the list of file-backed configurations, which holds only LegacyHudManager, and drives their
 * lifecycle. init runs once at startup, get finds a configuration by type, and save writes all of
 * them.
 */
package com.belrevik.cactus.client.systems.config;

import com.belrevik.cactus.client.gui.hud_legacy.LegacyHudManager;
import com.belrevik.cactus.shuttle.register.RegistryBus;

import java.io.File;
import java.util.List;

public class ConfigHandler {
    private final RegistryBus bus;
    private final List<FileConfiguration<?>> configs;

    public ConfigHandler(RegistryBus bus) {
        this.bus = bus;
        this.configs = List.of(new LegacyHudManager(this));
    }

    public RegistryBus getMainRegistryBus() {
        return bus;
    }

    public void init() {
        for (FileConfiguration<?> config : configs) {
            File file = config.getFile();
            config.filePreprocess(file);
            // Checked after filePreprocess has acted on the file and before init runs, so init can
            // already read isFirstInit. A file that was missing is never loaded.
            config.firstInit = !file.exists();
            config.init();
            if (!config.firstInit) config.load();
        }
    }

    public <T> T get(Class<T> type) {
        return configs.stream().filter(type::isInstance).map(type::cast).findFirst().orElseThrow();
    }

    public void save() {
        configs.forEach(FileConfiguration::save);
    }
}
