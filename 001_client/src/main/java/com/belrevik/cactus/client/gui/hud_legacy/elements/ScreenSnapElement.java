/*
 * Defines an element with empty identifiers that draws nothing and whose duplicate returns null.
 * All it holds is the caller's size and a relative position of 5, 5.
 */
package com.belrevik.cactus.client.gui.hud_legacy.elements;

import com.belrevik.cactus.client.gui.hud_legacy.LegacyHudElement;

import net.minecraft.class_332;

import org.joml.Vector2d;

public class ScreenSnapElement extends LegacyHudElement {

    public ScreenSnapElement(Vector2d size) {
        super("", "", size);
        this.setRelativePos(new Vector2d(5, 5));
    }

    @Override
    public LegacyHudElement duplicate() {
        return null;
    }

    @Override
    public void render(class_332 ctx, double mouseX, double mouseY, float delta, int width, int height) {
    }
}
