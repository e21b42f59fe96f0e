/*
 * Mutable holder. The runtime type of its value when a settings screen is built decides which
 * widget edits it.
 */
package com.belrevik.cactus.client.systems.config.settings;

/**
 * A named value of a module that its settings screen writes.
 */
public class Setting<T> {
    public final String name;
    private T value;

    public Setting(String name, T value) {
        this.name = name;
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
