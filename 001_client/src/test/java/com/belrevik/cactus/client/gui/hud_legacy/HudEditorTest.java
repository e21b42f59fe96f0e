/*
 * Tests the legacy HUD editor screen: opening it with the editor key, dragging and resizing an
 * element and re-anchoring it on release, removing with a right click, adding through the add
 * screen, and saving on close. Each test clears the active elements and opens a fresh editor at a
 * scaled size of 321 by 241.
 */
package com.belrevik.cactus.client.gui.hud_legacy;

import static org.junit.jupiter.api.Assertions.*;

import com.belrevik.cactus.client.TestHost;
import com.belrevik.cactus.client.gui.hud_legacy.LegacyHudEditorScreen.AnchorMode;
import com.belrevik.cactus.client.gui.hud_legacy.elements.*;
import com.belrevik.cactus.client.systems.config.TreeSerializerFilter;
import com.belrevik.cactus.client.systems.key.KeybindManager;
import com.google.gson.JsonParser;

import java.nio.file.Files;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_332;

import org.joml.Vector2d;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HudEditorTest extends TestHost {
    private final LegacyHudManager hud = LegacyHudManager.get();
    private LegacyHudEditorScreen editor;

    @BeforeEach
    void openEditor() {
        // All click and drag coordinates in these tests assume this size.
        mc.method_22683().scaledWidth = 321;
        mc.method_22683().scaledHeight = 241;
        hud.getActiveHudElements().clear();
        mc.method_1507(editor = new LegacyHudEditorScreen());
    }

    private String render() {
        class_332 context = new class_332();
        mc.field_1755.method_25394(context, 0, 0, 0);
        return String.join("\n", context.calls);
    }

    @Test
    void editorKeyOpensTheEditorWithEditorForms() {
        // No screen is open, so the tick handler is free to open the editor.
        mc.field_1755 = null;
        hud.addActiveElement(new ArmorElement());
        hud.addActiveElement(new TpsElement());
        // The bind is pressed and already released before the end-of-tick event fires, and that
        // tick still opens the editor, so a recorded press is enough.
        KeybindManager.hudEditorBind.method_23481(true);
        KeybindManager.hudEditorBind.method_23481(false);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(mc);
        assertInstanceOf(LegacyHudEditorScreen.class, mc.field_1755);
        String drawn = render();
        // Inside the editor the elements draw sample content: leather armor pieces, and a TPS of
        // 20 in green.
        assertTrue(drawn.contains("item leather_helmet") && drawn.contains("item leather_boots"), drawn);
        assertTrue(drawn.contains("text TPS §8x §a20 @"), drawn);
    }

    @Test
    void dragMovesResizeKeepsMinimumReleaseReanchorsInPlace() {
        LegacyHudElement element = new CoordinateElement();
        hud.addActiveElement(element);
        // A press at 50, 20 grabs the element, and dragging to 150.5, 110 moves it by 100.5, 90,
        // from 5, 5 to 105.5, 95. On release it is re-anchored to the screen middle without
        // changing its total position.
        editor.method_25402(50, 20, 0);
        editor.method_25403(150.5, 110, 0, 0, 0);
        editor.method_25406(150.5, 110, 0);
        assertEquals(AnchorMode.MIDDLE_MIDDLE, element.getAnchor());
        assertEquals(new Vector2d(105.5, 95), element.getTotalPosition());

        // A press at 203, 133 near the lower-right corner resizes the element. Dragging up-left to
        // 110, 100 would shrink it further, but the size stops at the 60 by 10 minimum and the
        // position stays put.
        editor.method_25402(203, 133, 0);
        editor.method_25403(110, 100, 0, 0, 0);
        editor.method_25406(110, 100, 0);
        assertEquals(new Vector2d(60, 10), element.getSize());
        assertEquals(new Vector2d(105.5, 95), element.getTotalPosition());
    }

    @Test
    void rightClickRemoves() {
        hud.addActiveElement(new ClockElement());
        // Button 1 is the right button. At 10, 10 it hits the clock, which is removed from the
        // active list.
        editor.method_25402(10, 10, 1);
        assertTrue(hud.getActiveHudElements().isEmpty());
    }

    @Test
    void addScreenListsByNamespaceAndAddsACopy() {
        // With no elements, a click in the middle lands on empty space and opens the add screen.
        editor.method_25402(160, 120, 0);
        assertInstanceOf(LegacyAddElementScreen.class, mc.field_1755);
        String drawn = render();
        for (String category : new String[] {"general", "keystrokes", "player", "server"}) assertTrue(drawn.contains("text " + category + " @"), drawn);
        // A click at 15, 35 picks the first element listed under general. The editor returns, and
        // the added element is a new instance of that element's class, not the listed one itself.
        mc.field_1755.method_25402(15, 35, 0);
        assertSame(editor, mc.field_1755);
        LegacyHudElement added = hud.getActiveHudElements().get(0);
        assertEquals(hud.getCategories().get("general").get(0).getClass(), added.getClass());
        assertFalse(hud.getHudElements().contains(added));
    }

    @Test
    void closingSavesAndRecomputesBorders() throws Exception {
        LegacyHudElement top = new ClockElement(), bottom = new FpsElement();
        // Fps placed at 5, 25 sits right below the clock at 5, 5, so the two touch.
        bottom.setRelativePos(new Vector2d(5, 25));
        hud.addActiveElement(top);
        hud.addActiveElement(bottom);
        mc.field_1755 = null;
        // While they touch, the top border is drawn 4 px taller, as 100x24, so it joins the bottom
        // one.
        assertTrue(draw(top).contains("100x24"));
        mc.method_1507(editor);
        // The bottom element is dragged away to 200, 200, so the two no longer touch.
        editor.method_25402(10, 30, 0);
        editor.method_25403(200, 200, 0, 0, 0);
        editor.method_25406(200, 200, 0);
        // Closing clears the screen, recomputes the borders so the top goes back to 100x20, and
        // writes the layout. Comparing the file with toJson shows that the save happened.
        editor.method_25419();
        assertNull(mc.field_1755);
        assertTrue(draw(top).contains("100x20"));
        assertEquals(hud.toJson(TreeSerializerFilter.ALL), JsonParser.parseString(Files.readString(hud.getFile().toPath())));
    }
}
