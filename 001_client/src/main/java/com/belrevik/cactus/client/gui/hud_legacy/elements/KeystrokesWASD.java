/*
 * Draws a movement-key overlay with one cell in the top row and three cells below it. Each cell is
 * filled lighter while its binding is held, and shows the bound key's name centred inside it. The
 * constructor passes two identifiers and a 75 by 50 size to the base element. Render reads the
 * game options on every call, so a rebound key shows its new name on the next frame without any
 * cached state.
 */
package com.belrevik.cactus.client.gui.hud_legacy.elements;

import com.belrevik.cactus.client.gui.hud_legacy.LegacyHudElement;

import java.util.Objects;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_332;

import org.joml.Vector2d;
import org.lwjgl.glfw.GLFW;

public class KeystrokesWASD extends LegacyHudElement {

    public KeystrokesWASD() {
        super("keystrokes", "wasd", new Vector2d(75, 50));
    }

    @Override
    public LegacyHudElement duplicate() {
        // Returns a new instance with only the constructor defaults; nothing from this element's
        // current state is handed to it.
        return new KeystrokesWASD();
    }

    @Override
    public void render(class_332 ctx, double mouseX, double mouseY, float delta, int width, int height) {
        // The layout below works from this corner. The width is cut into thirds and the height
        // into halves, so at 75 by 50 the column edges fall 25 and 50 pixels in and the row edge
        // falls 25 pixels down.
        Vector2d pos = getTotalPosition(width, height);

        class_315 options = class_310.method_1551().field_1690;
        // All four names are looked up from the bound keys before any drawing. GLFW returns null
        // for keys without a printable name, so those show the binding's localized key name. The
        // 0 is the scancode, which GLFW reads only for GLFW_KEY_UNKNOWN.
        String fw = Objects.requireNonNullElse(GLFW.glfwGetKeyName(KeyBindingHelper.getBoundKeyOf(options.field_1894).method_1444(), 0), options.field_1894.method_16007().getString()).toUpperCase();
        String bw = Objects.requireNonNullElse(GLFW.glfwGetKeyName(KeyBindingHelper.getBoundKeyOf(options.field_1881).method_1444(), 0), options.field_1881.method_16007().getString()).toUpperCase();
        String l = Objects.requireNonNullElse(GLFW.glfwGetKeyName(KeyBindingHelper.getBoundKeyOf(options.field_1913).method_1444(), 0), options.field_1913.method_16007().getString()).toUpperCase();
        String r = Objects.requireNonNullElse(GLFW.glfwGetKeyName(KeyBindingHelper.getBoundKeyOf(options.field_1849).method_1444(), 0), options.field_1849.method_16007().getString()).toUpperCase();
        // The top row holds only the middle cell, spanning one third to two thirds of the width,
        // so the two top corners are never drawn. The held and idle colours share the 0x8E alpha
        // byte and differ only in RGB, with the held one a lighter grey.
        ctx.method_25294((int) (pos.x + getSize().x / 3), (int) pos.y, (int) (pos.x + 2 * getSize().x / 3), (int) (pos.y + (getSize().y / 2)), options.field_1894.method_1434() ? 0x8E666666 : 0x8E000000);
        // The text is centred on half the width (37.5 at the default size) and placed a quarter of
        // the height down less 3, which gives 12.5 - 3 = 9.5 before the int cast.
        ctx.method_25300(class_310.method_1551().field_1772, fw, (int) (pos.x + getSize().x / 2), (int) (pos.y + (getSize().y / 4) - 3), color());

        // Each bottom-row edge is the same expression as its neighbour's, so after the int casts
        // adjacent cells meet exactly with no gap or overlap.
        ctx.method_25294((int) pos.x, (int) (pos.y + (getSize().y / 2)), (int) (pos.x + getSize().x / 3), (int) (pos.y + getSize().y), options.field_1913.method_1434() ? 0x8E666666 : 0x8E000000);
        // Bottom-row labels sit at three quarters of the height less 3 (34.5 at the default size).
        // Across the row they sit at one sixth, one half and five sixths of the width, the centres
        // of the three columns.
        ctx.method_25300(class_310.method_1551().field_1772, l, (int) (pos.x + getSize().x / 6), (int) (pos.y + ((getSize().y / 4) * 3) - 3), color());

        ctx.method_25294((int) (pos.x + getSize().x / 3), (int) (pos.y + getSize().y / 2), (int) (pos.x + (2 * getSize().x / 3)), (int) (pos.y + getSize().y), options.field_1881.method_1434() ? 0x8E666666 : 0x8E000000);
        ctx.method_25300(class_310.method_1551().field_1772, bw, (int) (pos.x + getSize().x / 2), (int) (pos.y + ((getSize().y / 4) * 3) - 3), color());

        ctx.method_25294((int) (pos.x + (2 * getSize().x / 3)), (int) (pos.y + getSize().y / 2), (int) (pos.x + getSize().x), (int) (pos.y + getSize().y), options.field_1849.method_1434() ? 0x8E666666 : 0x8E000000);
        ctx.method_25300(class_310.method_1551().field_1772, r, (int) (pos.x + (5 * getSize().x / 6)), (int) (pos.y + ((getSize().y / 4) * 3) - 3), color());
    }
}
