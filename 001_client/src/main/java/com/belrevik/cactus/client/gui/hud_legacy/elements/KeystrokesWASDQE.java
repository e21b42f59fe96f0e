/*
 * Draws a two-row, three-column key overlay: drop, forward and inventory across the top, and left,
 * back and right across the bottom. Each cell turns a lighter grey while its binding is held,
 * stays near-black otherwise, and carries the bound key's name centred inside it. Names and
 * pressed states are read from the game options on every render call, so nothing is carried
 * between frames.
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

public class KeystrokesWASDQE extends LegacyHudElement {

    public KeystrokesWASDQE() {
        super("keystrokes", "wasdqe", new Vector2d(75, 50));
    }

    @Override
    public LegacyHudElement duplicate() {
        // Returns a new instance built only from the constructor defaults, not a copy of this
        // element's state.
        return new KeystrokesWASDQE();
    }

    @Override
    public void render(class_332 ctx, double mouseX, double mouseY, float delta, int width, int height) {
        // Six cells tile the whole element, with columns split at one third and two thirds of the
        // width and rows split at half the height. At the default 75 by 50 this gives cells 25
        // pixels square.
        Vector2d pos = getTotalPosition(width, height);

        class_315 options = class_310.method_1551().field_1690;
        // All six lookups run before drawing. A binding without a GLFW key name shows its
        // localized key name instead.
        String drop = Objects.requireNonNullElse(GLFW.glfwGetKeyName(KeyBindingHelper.getBoundKeyOf(options.field_1869).method_1444(), 0), options.field_1869.method_16007().getString()).toUpperCase();
        String inv = Objects.requireNonNullElse(GLFW.glfwGetKeyName(KeyBindingHelper.getBoundKeyOf(options.field_1822).method_1444(), 0), options.field_1822.method_16007().getString()).toUpperCase();
        String fw = Objects.requireNonNullElse(GLFW.glfwGetKeyName(KeyBindingHelper.getBoundKeyOf(options.field_1894).method_1444(), 0), options.field_1894.method_16007().getString()).toUpperCase();
        String bw = Objects.requireNonNullElse(GLFW.glfwGetKeyName(KeyBindingHelper.getBoundKeyOf(options.field_1881).method_1444(), 0), options.field_1881.method_16007().getString()).toUpperCase();
        String l = Objects.requireNonNullElse(GLFW.glfwGetKeyName(KeyBindingHelper.getBoundKeyOf(options.field_1913).method_1444(), 0), options.field_1913.method_16007().getString()).toUpperCase();
        String r = Objects.requireNonNullElse(GLFW.glfwGetKeyName(KeyBindingHelper.getBoundKeyOf(options.field_1849).method_1444(), 0), options.field_1849.method_16007().getString()).toUpperCase();
        // This is the top-left cell for the drop binding. Its right edge is the same expression as
        // the next cell's left edge, so the int casts leave a shared border rather than a
        // one-pixel gap or overlap.
        ctx.method_25294((int) pos.x, (int) pos.y, (int) (pos.x + getSize().x / 3), (int) (pos.y + getSize().y / 2), options.field_1869.method_1434() ? 0x8E666666 : 0x8E000000);
        // Column centres fall at one sixth, one half and five sixths of the width, which is 12.5,
        // 37.5 and 62.5 at the default size. Top-row text goes a quarter of the height down less
        // 3, which is 9.5 before truncation.
        ctx.method_25300(class_310.method_1551().field_1772, drop, (int) (pos.x + getSize().x / 6), (int) (pos.y + (getSize().y / 4) - 3), color());

        ctx.method_25294((int) (pos.x + getSize().x / 3), (int) pos.y, (int) (pos.x + 2 * getSize().x / 3), (int) (pos.y + (getSize().y / 2)), options.field_1894.method_1434() ? 0x8E666666 : 0x8E000000);
        ctx.method_25300(class_310.method_1551().field_1772, fw, (int) (pos.x + getSize().x / 2), (int) (pos.y + (getSize().y / 4) - 3), color());

        // The top-right cell runs to the full width, so the three top cells together span the
        // element exactly.
        ctx.method_25294((int) (pos.x + (2 * getSize().x / 3)), (int) pos.y, (int) (pos.x + (getSize().x)), (int) (pos.y + getSize().y / 2), options.field_1822.method_1434() ? 0x8E666666 : 0x8E000000);
        ctx.method_25300(class_310.method_1551().field_1772, inv, (int) (pos.x + (5 * getSize().x / 6)), (int) (pos.y + (getSize().y / 4) - 3), color());

        // The bottom row repeats the same column split, with y running from half the height to the
        // full height.
        ctx.method_25294((int) pos.x, (int) (pos.y + (getSize().y / 2)), (int) (pos.x + getSize().x / 3), (int) (pos.y + getSize().y), options.field_1913.method_1434() ? 0x8E666666 : 0x8E000000);
        // Bottom-row text sits at three quarters of the height less 3, which is 34.5 below pos.y
        // at the default size before the int cast.
        ctx.method_25300(class_310.method_1551().field_1772, l, (int) (pos.x + getSize().x / 6), (int) (pos.y + ((getSize().y / 4) * 3) - 3), color());

        ctx.method_25294((int) (pos.x + getSize().x / 3), (int) (pos.y + getSize().y / 2), (int) (pos.x + (2 * getSize().x / 3)), (int) (pos.y + getSize().y), options.field_1881.method_1434() ? 0x8E666666 : 0x8E000000);
        ctx.method_25300(class_310.method_1551().field_1772, bw, (int) (pos.x + getSize().x / 2), (int) (pos.y + ((getSize().y / 4) * 3) - 3), color());

        ctx.method_25294((int) (pos.x + (2 * getSize().x / 3)), (int) (pos.y + getSize().y / 2), (int) (pos.x + getSize().x), (int) (pos.y + getSize().y), options.field_1849.method_1434() ? 0x8E666666 : 0x8E000000);
        ctx.method_25300(class_310.method_1551().field_1772, r, (int) (pos.x + (5 * getSize().x / 6)), (int) (pos.y + ((getSize().y / 4) * 3) - 3), color());
    }
}
