/*
 * Draws the local clock time as HH:mm:ss, centred over the background, reformatted from
 * System.currentTimeMillis on every render.
 */
package com.belrevik.cactus.client.gui.hud_legacy.elements;

import com.belrevik.cactus.client.gui.hud_legacy.LegacyHudElement;

import java.text.SimpleDateFormat;

import net.minecraft.class_310;
import net.minecraft.class_332;

import org.joml.Vector2d;

public class ClockElement extends LegacyHudElement {
    /**
     * A single 24-hour pattern instance is shared by every ClockElement.
     */
    private static final SimpleDateFormat sdfDate = new SimpleDateFormat("HH:mm:ss");

    public ClockElement() {
        super("general", "clock", new Vector2d(100, 20));
    }

    @Override
    public LegacyHudElement duplicate() {
        return new ClockElement();
    }

    @Override
    public void render(class_332 dc, double mouseX, double mouseY, float delta, int screenWidth, int screenHeight) {
        Vector2d pos = getTotalPosition();
        renderBackground(dc, screenWidth, screenHeight);
        // Vertical centring uses a fixed 3 pixel lift rather than the font height.
        dc.method_25300(class_310.method_1551().field_1772, sdfDate.format(System.currentTimeMillis()), (int) (pos.x() + getSize().x() / 2), (int) (pos.y() + getSize().y() / 2 - 3), color());
    }
}
