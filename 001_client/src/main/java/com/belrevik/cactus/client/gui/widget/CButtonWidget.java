/*
 * Widget whose click is forwarded to a callback given at construction. The callback receives the
 * clicked widget itself, so it can act on it, as the setting toggles do.
 */
package com.belrevik.cactus.client.gui.widget;

import java.util.function.Consumer;

import net.minecraft.class_2561;
import net.minecraft.class_339;

public class CButtonWidget extends class_339 {
    private final Consumer<CButtonWidget> onPress;

    public CButtonWidget(int x, int y, int width, int height, class_2561 text, Consumer<CButtonWidget> onPress) {
        super(x, y, width, height, text);
        this.onPress = onPress;
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        onPress.accept(this);
    }
}
