/*
 * Editor for the legacy HUD layout. It draws every active element at the full screen size and lets
 * the pointer pick, move, resize or remove them. A centred button opens LegacyAddElementScreen
 * with this screen as its parent. A drag keeps its state in dragged, resizing and grab from press
 * to release. On release, the element's centre picks one of nine AnchorMode values.
 */
package com.belrevik.cactus.client.gui.hud_legacy;

import com.belrevik.cactus.client.gui.widget.CButtonWidget;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.joml.Vector2d;
import org.lwjgl.glfw.GLFW;

/**
 * Left-drag moves an element, dragging its bottom-right corner resizes it, right-click removes
 * it. On release the element takes the anchor of the screen third it sits in.
 */
public class LegacyHudEditorScreen extends class_437 {
    private static final int CORNER = 5;
    /**
     * The element held between press and release. It is null when nothing is being dragged, and
     * then the drag and release handlers return false.
     */
    private LegacyHudElement dragged;
    private boolean resizing;
    /**
     * The pointer's offset from the element's top-left at the moment of the press. Keeping it
     * means a move does not snap the element's corner to the pointer.
     */
    private Vector2d grab;

    public LegacyHudEditorScreen() {
        super(class_2561.method_43471("cactus.hud_editor"));
    }

    @Override
    protected void method_25426() {
        method_37063(new CButtonWidget(field_22789 / 2 - 50, field_22790 / 2 - 10, 100, 20, class_2561.method_43470("Add element"), button -> field_22787.method_1507(new LegacyAddElementScreen(this))));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        LegacyHudManager.get().getActiveHudElements().forEach(e -> e.render(context, mouseX, mouseY, delta, field_22789, field_22790));
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Widgets such as the Add element button take the click before any element underneath
        // them.
        if (super.method_25402(mouseX, mouseY, button)) return true;
        List<LegacyHudElement> elements = LegacyHudManager.get().getActiveHudElements();
        // The last element is drawn on top, so it is hit first.
        for (int i = elements.size() - 1; i >= 0; i--) {
            LegacyHudElement element = elements.get(i);
            Vector2d pos = element.getTotalPosition();
            Vector2d end = new Vector2d(pos).add(element.getSize());
            if (mouseX < pos.x || mouseY < pos.y || mouseX > end.x || mouseY > end.y) continue;
            if (button == GLFW.GLFW_MOUSE_BUTTON_RIGHT) {
                LegacyHudManager.get().removeActiveElement(element);
            } else if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT) {
                dragged = element;
                // Resizes only within CORNER pixels of the bottom-right corner. For example, an
                // element at (10, 10) of size (50, 20) ends at (60, 30). A press at (57, 27) is 3
                // pixels from both edges, so it resizes.
                resizing = element.isScalable() && end.x - mouseX <= CORNER && end.y - mouseY <= CORNER;
                grab = new Vector2d(mouseX - pos.x, mouseY - pos.y);
            }
            // Any button pressed over an element is consumed, including buttons that neither
            // remove nor drag.
            return true;
        }
        return false;
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (dragged == null) return false;
        Vector2d pos = dragged.getTotalPosition();
        // The new size is the pointer's offset from the top-left corner, which stays fixed while
        // resizing.
        if (resizing) dragged.resize(new Vector2d(mouseX - pos.x, mouseY - pos.y));
        else dragged.fromTotalPosition(new Vector2d(mouseX - grab.x, mouseY - grab.y), field_22789, field_22790);
        return true;
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        if (dragged == null) return false;
        Vector2d pos = dragged.getTotalPosition();
        // The element's centre decides its third. On a 300-wide screen, a centre x of 150 is not
        // below 100 but is below 200, so it gives MIDDLE. The strings must match AnchorMode
        // constant names, or valueOf throws.
        String column = third(pos.x + dragged.getSize().x / 2, field_22789, "LEFT", "MIDDLE", "RIGHT");
        String row = third(pos.y + dragged.getSize().y / 2, field_22790, "UP", "MIDDLE", "LOW");
        dragged.changeAnchor(AnchorMode.valueOf(column + "_" + row), field_22789, field_22790);
        dragged = null;
        return true;
    }

    private static String third(double value, int size, String first, String second, String last) {
        return value < size / 3.0 ? first : value < size * 2 / 3.0 ? second : last;
    }

    /**
     * Saves the layout and recomputes the connected borders.
     */
    @Override
    public void method_25419() {
        // Saves the layout first, then updates the elements, before the screen closes.
        LegacyHudManager.get().save();
        LegacyHudManager.get().updateAll();
        super.method_25419();
    }

    public enum AnchorMode {
        LEFT_UP, LEFT_MIDDLE, LEFT_LOW, MIDDLE_UP, MIDDLE_MIDDLE, MIDDLE_LOW, RIGHT_UP, RIGHT_MIDDLE, RIGHT_LOW
    }
}
