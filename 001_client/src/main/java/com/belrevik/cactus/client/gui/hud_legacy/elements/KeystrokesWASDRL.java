/*
 * Draws a six-cell key overlay: fixed LC and RC labels sit in the top corners either side of the
 * forward key, and the left, back and right keys fill the bottom row. Each cell turns a lighter
 * grey while its binding is held. The four movement names are read from the current bindings on
 * every render call. The corner labels stay the same whatever keys the attack and use bindings are
 * moved to.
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

public class KeystrokesWASDRL extends LegacyHudElement {

    public KeystrokesWASDRL() {
        super("keystrokes", "wasdrl", new Vector2d(75, 50));
    }

    @Override
    public LegacyHudElement duplicate() {
        // Returns a new instance carrying only the constructor defaults.
        return new KeystrokesWASDRL();
    }

    @Override
    public void render(class_332 ctx, double mouseX, double mouseY, float delta, int width, int height) {
        // Columns split at one third and two thirds of the width and rows at half the height. At
        // the default 75 by 50 that gives 25-pixel-square cells that together cover the whole
        // element.
        Vector2d pos = getTotalPosition(width, height);

        class_315 options = class_310.method_1551().field_1690;
        // Only the four movement bindings are looked up by name. The corner bindings never pass
        // through glfwGetKeyName.
        String fw = Objects.requireNonNullElse(GLFW.glfwGetKeyName(KeyBindingHelper.getBoundKeyOf(options.field_1894).method_1444(), 0), options.field_1894.method_16007().getString()).toUpperCase();
        String bw = Objects.requireNonNullElse(GLFW.glfwGetKeyName(KeyBindingHelper.getBoundKeyOf(options.field_1881).method_1444(), 0), options.field_1881.method_16007().getString()).toUpperCase();
        String l = Objects.requireNonNullElse(GLFW.glfwGetKeyName(KeyBindingHelper.getBoundKeyOf(options.field_1913).method_1444(), 0), options.field_1913.method_16007().getString()).toUpperCase();
        String r = Objects.requireNonNullElse(GLFW.glfwGetKeyName(KeyBindingHelper.getBoundKeyOf(options.field_1849).method_1444(), 0), options.field_1849.method_16007().getString()).toUpperCase();
        // The top-left cell is lit by the attack binding's pressed state but labelled with a
        // constant. Rebinding attack therefore changes what lights this cell, not what it says.
        ctx.method_25294((int) pos.x, (int) pos.y, (int) (pos.x + getSize().x / 3), (int) (pos.y + getSize().y / 2), options.field_1886.method_1434() ? 0x8E666666 : 0x8E000000);
        // The label is centred at one sixth of the width (12.5 at the default size) and a quarter
        // of the height down less 3.
        ctx.method_25300(class_310.method_1551().field_1772, "LC", (int) (pos.x + getSize().x / 6), (int) (pos.y + (getSize().y / 4) - 3), color());

        ctx.method_25294((int) (pos.x + getSize().x / 3), (int) pos.y, (int) (pos.x + 2 * getSize().x / 3), (int) (pos.y + (getSize().y / 2)), options.field_1894.method_1434() ? 0x8E666666 : 0x8E000000);
        ctx.method_25300(class_310.method_1551().field_1772, fw, (int) (pos.x + getSize().x / 2), (int) (pos.y + (getSize().y / 4) - 3), color());

        // The top-right cell mirrors the top-left one: it is lit by the use binding and runs to
        // the full width, so the top row leaves no uncovered strip.
        ctx.method_25294((int) (pos.x + (2 * getSize().x / 3)), (int) pos.y, (int) (pos.x + (getSize().x)), (int) (pos.y + getSize().y / 2), options.field_1904.method_1434() ? 0x8E666666 : 0x8E000000);
        ctx.method_25300(class_310.method_1551().field_1772, "RC", (int) (pos.x + (5 * getSize().x / 6)), (int) (pos.y + (getSize().y / 4) - 3), color());

        // Each bottom-row cell edge is written the same way as its neighbour's, so after the int
        // casts the cells meet with no gap or overlap.
        ctx.method_25294((int) pos.x, (int) (pos.y + (getSize().y / 2)), (int) (pos.x + getSize().x / 3), (int) (pos.y + getSize().y), options.field_1913.method_1434() ? 0x8E666666 : 0x8E000000);
        // Bottom-row text sits at three quarters of the height less 3, which is 34.5 below pos.y
        // at the default size.
        ctx.method_25300(class_310.method_1551().field_1772, l, (int) (pos.x + getSize().x / 6), (int) (pos.y + ((getSize().y / 4) * 3) - 3), color());

        ctx.method_25294((int) (pos.x + getSize().x / 3), (int) (pos.y + getSize().y / 2), (int) (pos.x + (2 * getSize().x / 3)), (int) (pos.y + getSize().y), options.field_1881.method_1434() ? 0x8E666666 : 0x8E000000);
        ctx.method_25300(class_310.method_1551().field_1772, bw, (int) (pos.x + getSize().x / 2), (int) (pos.y + ((getSize().y / 4) * 3) - 3), color());

        ctx.method_25294((int) (pos.x + (2 * getSize().x / 3)), (int) (pos.y + getSize().y / 2), (int) (pos.x + getSize().x), (int) (pos.y + getSize().y), options.field_1849.method_1434() ? 0x8E666666 : 0x8E000000);
        ctx.method_25300(class_310.method_1551().field_1772, r, (int) (pos.x + (5 * getSize().x / 6)), (int) (pos.y + ((getSize().y / 4) * 3) - 3), color());
    }
}
