/*
 * Shows field_1724's block position over the background, or 0, 0, 0 when field_1724 is null. If
 * the height allows three rows, each axis gets its own row, with the label aligned left and the
 * number aligned right inside a column as wide as the widest full row. Otherwise a single centred
 * line from PositionUtils.toString is drawn.
 */
package com.belrevik.cactus.client.gui.hud_legacy.elements;

import com.belrevik.cactus.client.gui.hud_legacy.LegacyHudElement;
import com.belrevik.cactus.client.util.CactusConstants;
import com.belrevik.cactus.client.util.game.PositionUtils;

import net.minecraft.class_2338;
import net.minecraft.class_327;
import net.minecraft.class_332;

import org.joml.Vector2d;

public class CoordinateElement extends LegacyHudElement {
    public CoordinateElement() {
        super("player", "coordinates", new Vector2d(100, 40), new Vector2d(60, 10));
    }

    @Override
    public LegacyHudElement duplicate() {
        return new CoordinateElement();
    }

    @Override
    public void render(class_332 dc, double mouseX, double mouseY, float delta, int screenWidth, int screenHeight) {
        Vector2d pos = getTotalPosition();
        renderBackground(dc, screenWidth, screenHeight);
        class_2338 bPos = CactusConstants.mc.field_1724 != null ? CactusConstants.mc.field_1724.method_24515() : new class_2338(0, 0 , 0);
        class_327 textRenderer = CactusConstants.mc.field_1772;
        // Three rows need (field_2000 + 2) * 3. With field_2000 at 9 that is 33, so heights of 33
        // and up use rows and anything smaller uses one line.
        if(getSize().y() >= (textRenderer.field_2000 + 2) * 3) {
            String xt = "X: " + bPos.method_10263();
            String yt = "Y: " + bPos.method_10264();
            String zt = "Z: " + bPos.method_10260();
            // The column width is the widest of the three full strings, so all labels share a left
            // edge and all numbers share a right edge.
            int maxWidth = Math.max(textRenderer.method_1727(xt),
                    Math.max(textRenderer.method_1727(yt), textRenderer.method_1727(zt)));

            Vector2d size = getSize();

            // The rows sit at -13, -3 and +7 from the vertical centre, 10 pixels apart; labels
            // start at the column's left edge.
            dc.method_25303(textRenderer, "X: ", (int) (pos.x + size.x / 2 - maxWidth / 2.0), (int) (pos.y + size.y / 2 - 13), color());
            dc.method_25303(textRenderer, "Y: ", (int) (pos.x + size.x / 2 - maxWidth / 2.0), (int) (pos.y + size.y / 2 - 3), color());
            dc.method_25303(textRenderer, "Z: ", (int) (pos.x + size.x / 2 - maxWidth / 2.0), (int) (pos.y + size.y / 2 + 7), color());

            // Numbers are right-aligned by subtracting their own width from the column's right
            // edge. A centre of 150 and maxWidth of 40 put that edge at 170, so a 12 pixel number
            // starts at 158.
            dc.method_25303(textRenderer, String.valueOf(bPos.method_10263()), (int) (pos.x + size.x / 2 + maxWidth / 2.0) - textRenderer.method_1727(String.valueOf(bPos.method_10263())), (int) (pos.y + size.y / 2 - 13), color());
            dc.method_25303(textRenderer, String.valueOf(bPos.method_10264()), (int) (pos.x + size.x / 2 + maxWidth / 2.0) - textRenderer.method_1727(String.valueOf(bPos.method_10264())), (int) (pos.y + size.y / 2 - 3), color());
            dc.method_25303(textRenderer, String.valueOf(bPos.method_10260()), (int) (pos.x + size.x / 2 + maxWidth / 2.0) - textRenderer.method_1727(String.valueOf(bPos.method_10260())), (int) (pos.y + size.y / 2 + 7), color());
        } else {
            dc.method_25300(textRenderer, PositionUtils.toString(bPos), centerX(pos), centerY(pos) - textRenderer.field_2000 / 2, color());
        }
    }
}
