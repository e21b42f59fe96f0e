/*
 * Draws a title bar: the background, the ICON texture at 0.625 scale, the text "CACTUS" at 1.5
 * scale, CactusConstants.VERSION to its right, and a one pixel DARK_GRAY line beneath. Each scaled
 * draw sits inside its own push and pop, so a scale never reaches the draws that follow it.
 */
package com.belrevik.cactus.client.gui.hud_legacy.elements;

import com.belrevik.cactus.client.CactusClient;
import com.belrevik.cactus.client.gui.hud_legacy.LegacyHudElement;
import com.belrevik.cactus.client.util.CactusConstants;

import java.awt.Color;

import net.minecraft.class_2960;
import net.minecraft.class_332;

import org.joml.Vector2d;

public class CactusTitleElement extends LegacyHudElement {

    private static final class_2960 ICON = class_2960.method_60655("cactus", "textures/cactus.png");

    public CactusTitleElement() {
        super("general", "cactus", new Vector2d(120, 25));
    }

    @Override
    public LegacyHudElement duplicate() {
        return new CactusTitleElement();
    }

    @Override
    public void render(class_332 dc, double mouseX, double mouseY, float delta, int screenWidth, int screenHeight) {
        Vector2d pos = getTotalPosition();
        String name = "CACTUS";

        // Decoration
        renderBackground(dc, screenWidth, screenHeight);

        int x = (int) pos.x;
        int y = (int) pos.y;

        // Icon (scaled by 0.625)
        dc.method_51448().method_22903();
        dc.method_51448().method_22905(0.625f, 0.625f, 1);
        // Coordinates are divided by the scale so they land on the intended screen pixels. For x =
        // 100, (int)(100 / 0.625 + 13) = 173, which is about 108 on screen; the 16 by 16 texture
        // appears 10 by 10.
        dc.method_25290(ICON, (int) (x / 0.625f + 13), (int) (y / 0.625f + 1) + 8, 0.0F, 0.0F, 16, 16, 16, 16);
        dc.method_51448().method_22909();

        // Logo text
        dc.method_51448().method_22903();
        dc.method_51448().method_22905(1.5f, 1.5f, 1);
        // The same conversion is used at 1.5: x / 1.5 + 15 scales back to roughly x + 22.5 on
        // screen.
        dc.method_51433(CactusConstants.mc.field_1772, name, (int) (x / 1.5f + 9 + 2 + 4), (int) (y / 1.5f) + 4, CactusClient.getInstance().getRGB(), false);
        dc.method_51448().method_22909();

        // Version
        dc.method_51433(CactusConstants.mc.field_1772, CactusConstants.VERSION, x + (int) (CactusConstants.mc.field_1772.method_1727(name) * 1.5) + 30 + 2, y + 4, CactusClient.getInstance().getRGB(), false);
        // This line and the version offset both use the unscaled width of name times 1.5, matching
        // the enlarged text. The line runs from x + 5 to that width plus 23, at y + 20, one pixel
        // tall.
        dc.method_25294(x + 5, y + 12 + 8, x + (int)(CactusConstants.mc.field_1772.method_1727(name) * 1.5) + 15 + 8, y + 12 + 8 + 1, Color.DARK_GRAY.getRGB());
    }
}
