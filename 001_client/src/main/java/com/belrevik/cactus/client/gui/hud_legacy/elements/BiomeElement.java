/*
 * Draws a background, then one centred line built from the holder that
 * CactusConstants.mc.field_1687 returns for field_1724's block position. The line is coloured with
 * that holder's method_8698. When field_1687 is null, the literal "- - -" is shown in color()
 * instead.
 */
package com.belrevik.cactus.client.gui.hud_legacy.elements;

import com.belrevik.cactus.client.gui.hud_legacy.LegacyHudElement;
import com.belrevik.cactus.client.util.CactusConstants;

import net.minecraft.class_1959;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_6880;

import org.joml.Vector2d;

public class BiomeElement extends LegacyHudElement {

    public BiomeElement() {
        super("general", "biome", new Vector2d(100, 20));
    }

    @Override
    public LegacyHudElement duplicate() {
        return new BiomeElement();
    }

    @Override
    public void render(class_332 dc, double mouseX, double mouseY, float delta, int screenWidth, int screenHeight) {
        Vector2d pos = getTotalPosition();
        renderBackground(dc, screenWidth, screenHeight);

        class_6880<class_1959> biome = CactusConstants.mc.field_1687 != null ? CactusConstants.mc.field_1687.method_23753(CactusConstants.mc.field_1724.method_24515()) : null;
        class_327 textRenderer = CactusConstants.mc.field_1772;
        // The string "biome." is joined with method_42094 of the holder's key id and passed to
        // method_43471.
        class_2561 text = biome != null ? class_2561.method_43471("biome." + biome.method_40230().get().method_29177().method_42094()) : class_2561.method_43470("- - -");
        // Half of field_2000 is subtracted from centerY so the line's middle sits on the centre.
        dc.method_27534(textRenderer, text, centerX(pos), centerY(pos) - textRenderer.field_2000 / 2, biome != null ? biome.comp_349().method_8698() : color());
    }
}
