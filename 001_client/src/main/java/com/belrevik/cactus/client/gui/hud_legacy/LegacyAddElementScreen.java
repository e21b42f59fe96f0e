/*
 * Picker screen, opened from the HUD editor, that lists every element template from
 * LegacyHudManager's categories as buttons. Categories are copied into a TreeMap, so the columns
 * come out sorted by name. The button layout and the drawn headers share that order and the
 * 110-pixel column step, which keeps each header above its own column. Choosing a button adds a
 * duplicate, so the template itself never becomes active.
 */
package com.belrevik.cactus.client.gui.hud_legacy;

import com.belrevik.cactus.client.gui.widget.CButtonWidget;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

/**
 * One column per category (namespace); a click adds a copy of the element and returns to the
 * editor.
 */
public class LegacyAddElementScreen extends class_437 {
    private final class_437 parent;

    public LegacyAddElementScreen(class_437 parent) {
        super(class_2561.method_43471("cactus.add_element"));
        this.parent = parent;
    }

    private Map<String, List<LegacyHudElement>> categories() {
        return new TreeMap<>(LegacyHudManager.get().getCategories());
    }

    @Override
    protected void method_25426() {
        int x = 10;
        for (List<LegacyHudElement> elements : categories().values()) {
            int y = 30;
            for (LegacyHudElement element : elements) {
                // Buttons are 100 by 20 and stacked 22 pixels apart from y 30. For example, the
                // third element of the second column sits at x 120, y 74.
                method_37063(new CButtonWidget(x, y, 100, 20, class_2561.method_43470(element.key), button -> {
                    LegacyHudManager.get().addActiveElement(element.duplicate());
                    field_22787.method_1507(parent);
                }));
                y += 22;
            }
            x += 110;
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        int x = 10;
        for (String category : categories().keySet()) {
            context.method_25303(field_22793, category, x, 15, 0xFFFFFFFF);
            x += 110;
        }
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public void method_25419() {
        field_22787.method_1507(parent);
    }
}
