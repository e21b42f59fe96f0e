/*
 * Base screen that edits a module's settings in place. Each setting becomes a centred row 200
 * pixels wide, starting at y 40 and placed 24 pixels below the previous one. Widgets are collected
 * in drawablesBypass first, and only finishDrawables adds them to the screen. The opener must set
 * parent, which is where escape returns to.
 */
package com.belrevik.cactus.client.systems.config.settings.impl;

import com.belrevik.cactus.client.gui.screen.TranslatableContent;
import com.belrevik.cactus.client.gui.widget.CButtonWidget;
import com.belrevik.cactus.client.systems.config.settings.Setting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_437;
import net.minecraft.class_4587;

/**
 * One widget per setting that writes it: a toggle for a Boolean, a text field for a String.
 * Subclasses add their own widgets to drawablesBypass, then call finishDrawables.
 */
public abstract class AbstractSettingScreen extends class_437 implements TranslatableContent {
    private final String key;
    private final List<Setting<?>> settings;
    protected final List<class_339> drawablesBypass = new ArrayList<>();
    public class_437 parent;
    private float scale = 1;

    protected AbstractSettingScreen(String key, List<Setting<?>> settings) {
        super(class_2561.method_43471(key));
        this.key = key;
        this.settings = settings;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void method_25426() {
        // Each run rebuilds the list, so widgets from an earlier run are dropped. A subclass must
        // call this before adding its own widgets, or they would be cleared too.
        drawablesBypass.clear();
        int y = 40;
        for (Setting<?> setting : settings) {
            int x = field_22789 / 2 - 100;
            // Tests the current value, not the type parameter. A setting holding null or any value
            // other than a Boolean gets a text field.
            if (setting.get() instanceof Boolean) {
                Setting<Boolean> toggle = (Setting<Boolean>) setting;
                drawablesBypass.add(new CButtonWidget(x, y, 200, 20, toggleText(toggle), button -> {
                    toggle.set(!toggle.get());
                    // Rebuilds the label from the new value, so the button shows ON or OFF after
                    // each click.
                    button.method_25355(toggleText(toggle));
                }));
            } else {
                Setting<String> text = (Setting<String>) setting;
                class_342 field = new class_342(field_22793, x, y, 200, 20, class_2561.method_43470(setting.name));
                field.method_1852(text.get());
                // Every edit is written to the setting straight away; there is no cancel step.
                field.method_1863(text::set);
                drawablesBypass.add(field);
            }
            y += 24;
        }
    }

    private static class_2561 toggleText(Setting<Boolean> setting) {
        return class_2561.method_43470(setting.name + ": " + (setting.get() ? "§aON" : "§cOFF"));
    }

    protected void finishDrawables() {
        drawablesBypass.forEach(this::method_37063);
    }

    /**
     * Escape returns to the parent screen.
     */
    @Override
    public void method_25419() {
        field_22787.method_1507(parent);
    }

    /**
     * normalizeScale undoes only the latest factor. Scale 2 then scale 3 gives 6, and normalizing
     * divides by 3, leaving 2. It also resets scale to 1, so a second normalize changes nothing.
     */
    protected void scale(class_4587 matrices, float f) {
        scale = f;
        matrices.method_22905(f, f, 1);
    }

    protected void normalizeScale(class_4587 matrices) {
        matrices.method_22905(1 / scale, 1 / scale, 1);
        scale = 1;
    }
}
