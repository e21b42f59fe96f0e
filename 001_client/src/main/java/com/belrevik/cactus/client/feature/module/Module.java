/*
 * Base of every client module: a name, a description, a key bind, an on/off state and an ordered
 * list of settings. Subclasses register their settings through add in their field initializers.
 * ModuleManager toggles a module when its key is pressed and calls onTick while it is active.
 */
package com.belrevik.cactus.client.feature.module;

import com.belrevik.cactus.client.systems.config.settings.Setting;
import com.belrevik.cactus.client.systems.key.KeyBind;

import java.util.ArrayList;
import java.util.List;

public abstract class Module {
    public final List<Setting<?>> settings = new ArrayList<>();
    private final String name;
    private final String description;
    /**
     * Starts unbound, so no key toggles the module until setBind is called.
     */
    private KeyBind bind = KeyBind.none();
    private boolean active;

    protected Module(String name, String description) {
        this.name = name;
        this.description = description;
    }

    protected <T> Setting<T> add(Setting<T> setting) {
        settings.add(setting);
        return setting;
    }

    /**
     * Called each client tick while the module is active.
     */
    public void onTick() {}

    public KeyBind getBind() {
        return bind;
    }

    public void setBind(KeyBind bind) {
        this.bind = bind;
    }

    public String getDisplayName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean active() {
        return active;
    }

    public void toggle() {
        active = !active;
    }
}
