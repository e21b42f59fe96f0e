/*
 * Shows the connection ping as one centred line over the element's background. The value from
 * ServerUtils.ping is passed to MathUtils.quality with the thresholds 80, 200 and 400 in INCREMENT
 * mode.
 */
package com.belrevik.cactus.client.gui.hud_legacy.elements;

import com.belrevik.cactus.client.gui.hud_legacy.LegacyHudElement;
import com.belrevik.cactus.client.util.CactusConstants;
import com.belrevik.cactus.client.util.game.ServerUtils;
import com.belrevik.cactus.client.util.generic.MathUtils;

import net.minecraft.class_332;

import org.joml.Vector2d;

public class PingElement extends LegacyHudElement {

    public PingElement() {
        super("server", "ping", new Vector2d(100, 20));
    }

    @Override
    public LegacyHudElement duplicate() {
        return new PingElement();
    }

    @Override
    public void render(class_332 ctx, double mouseX, double mouseY, float delta, int width, int height) {
        Vector2d pos = getTotalPosition();
        renderBackground(ctx, width, height);
        // The §8 formatting code greys the "x" separator. Subtracting half the font height moves
        // the line up so its middle, rather than its top, sits on centerY.
        ctx.method_25300(
                CactusConstants.mc.field_1772,
                "Ping §8x " + MathUtils.quality(ServerUtils.ping(), 80, 200, 400, MathUtils.QualityMode.INCREMENT),
                centerX(pos), centerY(pos) - CactusConstants.mc.field_1772.field_2000 / 2,
                color()
        );
    }
}
