/*
 * Renders the server tick rate over the element's background. It uses a fixed 20 TPS sample while
 * the editor is open and the text from TickRateProcessor otherwise, and a second line of that text
 * is drawn beneath the first at half size.
 */
package com.belrevik.cactus.client.gui.hud_legacy.elements;

import com.belrevik.cactus.client.gui.hud_legacy.LegacyHudElement;
import com.belrevik.cactus.client.util.CactusConstants;
import com.belrevik.cactus.client.util.game.TickRateProcessor;

import net.minecraft.class_332;

import org.joml.Vector2d;

public class TpsElement extends LegacyHudElement {

    public TpsElement() {
        super("server", "tps", new Vector2d(100, 20));
    }

    @Override
    public LegacyHudElement duplicate() {
        return new TpsElement();
    }

    @Override
    public void render(class_332 ctx, double mouseX, double mouseY, float delta, int width, int height) {
        Vector2d pos = getTotalPosition();
        renderBackground(ctx, width, height);
        String display = isInEditor() ? "TPS §8x §a20" : TickRateProcessor.INSTANCE.getDisplay();
        // Only lines[0] and lines[1] are drawn; any further lines from the split are ignored.
        String[] lines = display.split("\n");
        int x = (int) (pos.x + getSize().x / 2);
        // With two lines the first is raised by half the font height so the pair stays roughly
        // centred; with one line only the 3-pixel lift applies.
        int y = (int) ((pos.y + (getSize().y / 2)) - 3) - (lines.length > 1 ? CactusConstants.mc.field_1772.field_2000 / 2 : 0);
        ctx.method_25300(CactusConstants.mc.field_1772, lines[0], x, y, color());
        if (lines.length > 1) {
            // second line is drawn at half scale below the first
            ctx.method_51448().method_22903();
            ctx.method_51448().method_22905(0.5f, 0.5f, 1);
            // The 0.5 scale halves every coordinate, so x and y are doubled first: x = 60 is
            // passed as 120 and lands back at 60. The pop then keeps the scale from reaching later
            // draws.
            ctx.method_25300(CactusConstants.mc.field_1772, lines[1], (int) (x / 0.5f), (int) ((y + CactusConstants.mc.field_1772.field_2000 + 2) / 0.5f), color());
            ctx.method_51448().method_22909();
        }
    }
}
