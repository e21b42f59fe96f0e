/*
 * Immutable key binding that is compared against the raw key codes carried by KeyEvent.
 */
package com.belrevik.cactus.client.systems.key;

import org.lwjgl.glfw.GLFW;

/**
 * A GLFW key code, or GLFW_KEY_UNKNOWN when unbound.
 */
public record KeyBind(int key) {
    public static KeyBind none() {
        return new KeyBind(GLFW.GLFW_KEY_UNKNOWN);
    }

    public static KeyBind of(int key) {
        return new KeyBind(key);
    }

    public boolean matches(int key) {
        // The unbound check keeps an unbound module from being toggled by an event that itself
        // carries GLFW_KEY_UNKNOWN.
        return this.key != GLFW.GLFW_KEY_UNKNOWN && this.key == key;
    }

    /**
     * The key's name, its code when GLFW has no name for it, "None" when unbound.
     */
    public String getDisplay() {
        if (key == GLFW.GLFW_KEY_UNKNOWN) return "None";
        String name = GLFW.glfwGetKeyName(key, 0);
        // GLFW names only printable keys, so keys such as function keys show their number instead.
        return name != null ? name.toUpperCase() : String.valueOf(key);
    }
}
