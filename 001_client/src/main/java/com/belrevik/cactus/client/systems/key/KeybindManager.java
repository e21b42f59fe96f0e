/*
 * Declares the client's zoom and HUD editor keybindings under category.cactus and registers them
 * with Fabric's KeyBindingHelper. register has to run during startup before the bindings are
 * polled.
 */
package com.belrevik.cactus.client.systems.key;

import com.belrevik.cactus.client.gui.hud_legacy.LegacyHudEditorScreen;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;

public class KeybindManager {
    public static final class_304 zoomBind = new class_304("key.cactus.zoom", GLFW.GLFW_KEY_C, "category.cactus");
    public static final class_304 hudEditorBind = new class_304("key.cactus.hud_editor", GLFW.GLFW_KEY_RIGHT_SHIFT, "category.cactus");

    public static void register() {
        KeyBindingHelper.registerKeyBinding(zoomBind);
        KeyBindingHelper.registerKeyBinding(hudEditorBind);
    }

    /**
     * Called from the END_CLIENT_TICK callback. It opens a new LegacyHudEditorScreen each time
     * method_1436 reports true.
     */
    public static void tick(class_310 client) {
        while (hudEditorBind.method_1436()) client.method_1507(new LegacyHudEditorScreen());
    }
}
