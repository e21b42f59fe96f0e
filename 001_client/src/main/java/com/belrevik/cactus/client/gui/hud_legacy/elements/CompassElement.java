/*
 * Draws one centred line with the method_15434 name of field_1724's method_5735 facing, followed
 * by its axis sign in brackets. When field_1724 is null, class_2350.field_11043 is used, which is
 * shown as -Z.
 */
package com.belrevik.cactus.client.gui.hud_legacy.elements;

import com.belrevik.cactus.client.gui.hud_legacy.LegacyHudElement;
import com.belrevik.cactus.client.util.CactusConstants;

import net.minecraft.class_2350;
import net.minecraft.class_332;

import org.joml.Vector2d;

public class CompassElement extends LegacyHudElement {
    public CompassElement() {
        super("player", "compass", new Vector2d(100, 20));
    }

    @Override
    public LegacyHudElement duplicate() {
        return new CompassElement();
    }

    @Override
    public void render(class_332 dc, double mouseX, double mouseY, float delta, int screenWidth, int screenHeight) {
        Vector2d pos = getTotalPosition();
        renderBackground(dc, screenWidth, screenHeight);
        class_2350 facing = CactusConstants.mc.field_1724 != null ? CactusConstants.mc.field_1724.method_5735() : class_2350.field_11043;
        // Only four constants have axis labels; any other value is labelled "Invalid".
        String directionName = switch (facing) {
            case field_11043 -> "-Z";
            case field_11035 -> "+Z";
            case field_11039 -> "-X";
            case field_11034 -> "+X";
            default -> "Invalid";
        };

        // The line is centred on centerX and lifted by half of field_2000 so its middle sits at
        // centerY.
        dc.method_25300(CactusConstants.mc.field_1772, "%s (%s)".formatted(facing.method_15434(), directionName), centerX(pos), centerY(pos) - CactusConstants.mc.field_1772.field_2000 / 2, color());
    }
}
