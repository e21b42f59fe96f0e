/*
 * Shows what CactusConstants.mc.field_1765 points at, as long as the current screen is not
 * LegacyHudEditorScreen. A class_3966 hit on a class_1309 draws that target in a small box with
 * its name, a two-decimal method_6032 value and the "hud/heart/full" sprite. A class_3966 hit on
 * anything else draws nothing. A class_3965 hit looks up the state at that position and draws its
 * item icon, its name and one line per property in a tooltip-style box. In every other case, the
 * editor included, the default state of class_1802.field_20391's block is shown.
 */
package com.belrevik.cactus.client.gui.hud_legacy.elements;

import com.belrevik.cactus.client.gui.hud_legacy.LegacyHudEditorScreen;
import com.belrevik.cactus.client.gui.hud_legacy.LegacyHudElement;
import com.belrevik.cactus.client.util.CactusConstants;
import com.belrevik.cactus.client.util.game.ServerUtils;
import com.belrevik.cactus.client.util.game.render.RenderUtils;

import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_156;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5250;
import net.minecraft.class_5489;
import net.minecraft.class_8002;

import org.joml.Quaternionf;
import org.joml.Vector2d;
import org.joml.Vector2i;

public class BlockStateElement extends LegacyHudElement {
    /**
     * Shared by all instances; it formats method_6032 with exactly two decimal places.
     */
    private static final DecimalFormat format = new DecimalFormat("0.00");
    private static final Quaternionf ENTITY_ROTATION = new Quaternionf().rotationXYZ(0.1F, (float)Math.toRadians(200), (float)Math.PI);
    private static final class_2960 HEART_FULL = class_2960.method_60654("hud/heart/full");
    public BlockStateElement() {
        super("general", "blockState", new Vector2d(200, 26));
        // The flag is cleared here, and render calls renderBackground itself only on the branches
        // that draw content.
        this.renderBackground = false;
    }

    @Override
    public LegacyHudElement duplicate() {
        return new BlockStateElement();
    }

    @Override
    public void render(class_332 dc, double mouseX, double mouseY, float delta, int screenWidth, int screenHeight) {
        Vector2d pos = getTotalPosition();
        // Default state, so render has something to show when there is no live target, including
        // in the editor.
        class_2680 state = class_2248.method_9503(class_1802.field_20391).method_9564();

        // Both live branches also need the current screen not to be the editor, so the editor
        // preview always uses the default state.
        if (CactusConstants.mc.field_1765 instanceof class_3965 bhr && CactusConstants.mc.field_1687 != null && !(CactusConstants.mc.field_1755 instanceof LegacyHudEditorScreen)) {
            state = CactusConstants.mc.field_1687.method_8320(bhr.method_17777());
        } else if (CactusConstants.mc.field_1765 instanceof class_3966 ehr && !(CactusConstants.mc.field_1755 instanceof LegacyHudEditorScreen)) {
            if (ehr.method_17782() instanceof class_1309 lent) {
                renderBackground(dc, screenWidth, screenHeight);
                // The larger of the two bounding-box values sets the draw size. At 2.0 the size is
                // (int)(18 / 2.0) = 9; at 0.6 it is 30.
                double scale = Math.max(lent.method_5829().method_17940(), lent.method_5829().method_17939());

                RenderUtils.drawEntityAligned(dc, (int) pos.x + 4, (int) pos.y + 4, (int) (18 / scale), lent, ENTITY_ROTATION);

                // Text starts 40 pixels right of pos.x (8 + 16 + 16), leaving room for the drawn
                // target.
                dc.method_25303(CactusConstants.mc.field_1772, lent.method_5477().getString(), (int) pos.x + 8 + 16 + 16, (int)pos.y() + 4, color());

                // method_25303 returns the x where the number ended, so the 9 by 9 sprite is
                // placed right after it, one pixel above the text row.
                int x = dc.method_25303(CactusConstants.mc.field_1772, format.format(lent.method_6032()), (int) pos.x + 8 + 16 + 16, (int)pos.y() + 4 + CactusConstants.mc.field_1772.field_2000 + 2, color());
                dc.method_52706(HEART_FULL, x, (int)(pos.y + 4 + CactusConstants.mc.field_1772.field_2000 + 2) - 1, 9, 9);
            }
            // Every class_3966 hit returns here, so entity targets never reach the state drawing
            // below.
            return;
        }

        // When method_26215 is true for the state, nothing is drawn, not even the background.
        if(state.method_26215()) return;

        renderBackground(dc, screenWidth, screenHeight);

        dc.method_51448().method_22903();

        // A HashSet holds the lines, so their order in the box does not follow the state's
        // property order.
        Set<class_5250> properties = new HashSet<>();
        int maxEntryWidth = 0;

        for (Map.Entry<class_2769<?>, Comparable<?>> entry : state.method_11656().entrySet()) {
            class_5250 text = class_2561.method_43470(propertyToString(entry));
            properties.add(text);

            int entryWidth = CactusConstants.mc.field_1772.method_27525(text);
            maxEntryWidth = Math.max(maxEntryWidth, entryWidth);
        }

        class_2561 displayName = class_2561.method_43470(ServerUtils.getBlockNameStr(state.method_26204())).method_27692(class_124.field_1078);
        class_5489 lines = class_5489.method_30892(CactusConstants.mc.field_1772, properties.toArray(new class_5250[0]));

        // The width is the larger of the name width plus 26 (16 icon, 10 padding) and the widest
        // line plus 6. For a 60 pixel name and an 80 pixel line this is max(86, 86) = 86.
        int dWidth = Math.max(CactusConstants.mc.field_1772.method_27525(displayName) + 16 + 10, maxEntryWidth + 6);
        // The height is 4 padding, an 18 pixel header and field_2000 + 1 per line. With field_2000
        // at 9 and three lines that is 22 + 30 = 52.
        Vector2i area = new Vector2i(dWidth, 4 + 18 + lines.method_30887() * (CactusConstants.mc.field_1772.field_2000 + 1));
        // The box is centred on the element's width; dWidth / 2 is integer division before it is
        // added to the double and truncated.
        Vector2i dPos = new Vector2i((int) (pos.x() + getSize().x() / 2 - dWidth / 2), (int) pos.y());
        // The box starts 3 below pos.y while its contents start 4 below, so they sit one pixel
        // inside its top edge.
        class_8002.method_47946(dc, dPos.x(), dPos.y() + 3, area.x(), area.y(), 0);

        dc.method_51427(state.method_26204().method_8389().method_7854(), dPos.x() + 4, dPos.y() + 4);
        dc.method_51439(CactusConstants.mc.field_1772, displayName, dPos.x() + 4 + 18, dPos.y() + 4 + 4, -1, false);
        // Property lines start under the 18 pixel header plus a 2 pixel gap, spaced field_2000 + 1
        // apart.
        lines.method_30896(dc, dPos.x() + 4, dPos.y() + 4 + 18 + 2, CactusConstants.mc.field_1772.field_2000 + 1, -1);
        dc.method_51448().method_22909();
    }

    /**
     * Builds the key name with a class_124.field_1080 prefix, then a colon, then the value text
     * from class_156.method_650. The value gets field_1060 when it equals TRUE, field_1061 when it
     * equals FALSE, and field_1065 for anything else.
     */
    private static String propertyToString(Map.Entry<class_2769<?>, Comparable<?>> propEntry) {
        class_2769<?> property = propEntry.getKey();
        Comparable<?> comparable = propEntry.getValue();
        String string = class_156.method_650(property, comparable);
        if (Boolean.TRUE.equals(comparable)) {
            string = class_124.field_1060 + string;
        } else if (Boolean.FALSE.equals(comparable)) {
            string = class_124.field_1061 + string;
        } else {
            string = class_124.field_1065 + string;
        }
        return class_124.field_1080 + property.method_11899() + ": " + string;
    }
}
