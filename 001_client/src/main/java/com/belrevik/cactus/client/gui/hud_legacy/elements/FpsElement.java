/*
 * Draws one centred line over the background: "FPS", a §8 code, an x, and the frame count from
 * method_47599 as returned by MathUtils.quality with thresholds 30, 10 and 4 in DECREMENT mode.
 */
package com.belrevik.cactus.client.gui.hud_legacy.elements;

import com.belrevik.cactus.client.gui.hud_legacy.LegacyHudElement;
import com.belrevik.cactus.client.util.CactusConstants;
import com.belrevik.cactus.client.util.generic.MathUtils;

import net.minecraft.class_310;
import net.minecraft.class_332;

import org.joml.Vector2d;

public class FpsElement extends LegacyHudElement {

    public FpsElement() {
        super("general", "fps", new Vector2d(100, 20));
    }

    @Override
    public LegacyHudElement duplicate() {
        return new FpsElement();
    }

    @Override
    public void render(class_332 dc, double mouseX, double mouseY, float delta, int screenWidth, int screenHeight) {
        Vector2d pos = getTotalPosition();
        renderBackground(dc, screenWidth, screenHeight);
        // Centred on the element's midpoint with a fixed 3 pixel lift; the string is rebuilt on
        // every render.
        dc.method_25300(class_310.method_1551().field_1772,
                "FPS §8x " + MathUtils.quality(CactusConstants.mc.method_47599(), 30, 10, 4, MathUtils.QualityMode.DECREMENT),
                (int) (pos.x + getSize().x / 2),
                (int) (pos.y + getSize().y / 2 - 3),
                color());
    }
}
