/*
 * Passes "keystrokes", "cps" and a 75 by 25 vector to the base class; render draws only the
 * background and reads none of its mouse or delta arguments.
 */
package com.belrevik.cactus.client.gui.hud_legacy.elements;

import com.belrevik.cactus.client.gui.hud_legacy.LegacyHudElement;

import net.minecraft.class_332;

import org.joml.Vector2d;

public class KeystrokesCPS extends LegacyHudElement {
    public KeystrokesCPS() {
        super("keystrokes", "cps", new Vector2d(75, 25));
    }

    @Override
    public LegacyHudElement duplicate() {
        return new KeystrokesCPS();
    }

    @Override
    public void render(class_332 dc, double mouseX, double mouseY, float delta, int screenWidth, int screenHeight) {
        renderBackground(dc, screenWidth, screenHeight);
    }
}
