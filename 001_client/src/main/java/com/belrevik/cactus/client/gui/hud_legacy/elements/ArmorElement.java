/*
 * Draws up to four item stacks in a vertical column, with each stack 16 pixels below the one
 * before. When the element is wider than 42, a line of text from MathUtils.quality appears beside
 * each stack. In game, when CactusConstants.mc.field_1724 is not null, the list comes from
 * field_7548 in reversed order. In the editor, or when field_1724 is null, four fixed placeholder
 * stacks are used instead. createDefault builds a new element through duplicate and pins it to the
 * LEFT_LOW anchor.
 */
package com.belrevik.cactus.client.gui.hud_legacy.elements;

import com.belrevik.cactus.client.gui.hud_legacy.LegacyHudEditorScreen;
import com.belrevik.cactus.client.gui.hud_legacy.LegacyHudElement;
import com.belrevik.cactus.client.util.CactusConstants;
import com.belrevik.cactus.client.util.game.render.RenderUtils;
import com.belrevik.cactus.client.util.generic.MathUtils;
import com.google.common.collect.Lists;

import java.awt.Color;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_332;

import org.joml.Vector2d;

public class ArmorElement extends LegacyHudElement {
    public ArmorElement() {
        super("player", "armor", new Vector2d(50, 70), new Vector2d(22, 70));
    }

    @Override
    public LegacyHudElement duplicate() {
        return new ArmorElement();
    }

    @Override
    public void render(class_332 dc, double mouseX, double mouseY, float delta, int screenWidth, int screenHeight) {
        Vector2d pos = getTotalPosition();

        if (isInEditor()) {
            renderBackground(dc, screenWidth, screenHeight);
        }

        // Only draw actual items in the game, draw placeholders in the editor
        List<class_1799> armor = CactusConstants.mc.field_1724 != null && !isInEditor() ? Lists.reverse(CactusConstants.mc.field_1724.method_31548().field_7548) : List.of(class_1802.field_8267.method_7854(), class_1802.field_8577.method_7854(), class_1802.field_8570.method_7854(), class_1802.field_8370.method_7854());

        // This push is matched by the pop after the loop, so the -200 z shift applied in game does
        // not carry into later drawing.
        dc.method_51448().method_22903();

        if(!isInEditor()) {
            // Only the in-game path moves the matrix back along z; the editor draws at the
            // unshifted depth.
            dc.method_51448().method_46416(0.0F, 0.0F, -200.0F);
        }

        armor.forEach(itemStack -> {
            // Empty stacks are skipped but keep their row, because the row comes from the list
            // index. An empty second entry therefore leaves a 16 pixel gap.
            if(itemStack.method_7960()) return;
            // The row comes from armor.indexOf(itemStack); for index 2 the top is pos.y + 4 + 32 =
            // pos.y + 36.
            int iy = (int) (pos.y() + 4 + 16 * armor.indexOf(itemStack));
            RenderUtils.drawItemWithMeta(dc, itemStack, (int) (pos.x() + 4), iy);
            if (getSize().x > 42.0) {
                // The text starts 22 pixels right of pos.x (4 padding, 16 icon, 2 gap) and 4 below
                // the icon top. The remaining value, method_7936 minus method_7919, is passed with
                // thresholds of 50, 20 and 10 percent of method_7936 in DECREMENT mode.
                dc.method_25303(CactusConstants.mc.field_1772, MathUtils.quality(itemStack.method_7936() - itemStack.method_7919(), calcItemDamage(itemStack, 50), calcItemDamage(itemStack, 20), calcItemDamage(itemStack, 10), MathUtils.QualityMode.DECREMENT), (int) (pos.x() + 4 + 16 + 2.0), iy + 4, Color.WHITE.getRGB());
            }
        });
        dc.method_51448().method_22909();
    }

    private int calcItemDamage(class_1799 stack, int percent) {
        // The result is truncated toward zero; for a method_7936 of 240 and percent 20 it is
        // (int)(240 * 0.2) = 48.
        return (int) (stack.method_7936() * (percent / 100.0));
    }

    @Override
    public LegacyHudElement createDefault() {
        // Works on a fresh instance, so the default anchor and position never change this
        // element's own placement.
        LegacyHudElement element = this.duplicate();
        element.setAnchor(LegacyHudEditorScreen.AnchorMode.LEFT_LOW);
        element.setRelativePos(new Vector2d(5, -75));
        return element;
    }

}
