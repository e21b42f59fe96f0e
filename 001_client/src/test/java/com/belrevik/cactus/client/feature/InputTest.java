/*
 * Tests input handling. It covers the module properties screen (toggling a setting, capturing a
 * bind, typing into a text setting), bound keys toggling a module through KeyboardMixin.onKey, and
 * scroll zoom through MouseMixin and GameRendererMixin. The module instances are shared between
 * tests, so each test puts back whatever setting it changes.
 */
package com.belrevik.cactus.client.feature;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import com.belrevik.cactus.client.TestHost;
import com.belrevik.cactus.client.feature.module.ModuleManager;
import com.belrevik.cactus.client.feature.modules.render.BetterTooltips;
import com.belrevik.cactus.client.feature.modules.render.NameTags;
import com.belrevik.cactus.client.gui.hud_legacy.LegacyHudEditorScreen;
import com.belrevik.cactus.client.gui.screen.impl.ModulePropertiesScreen;
import com.belrevik.cactus.client.mixins.client.KeyboardMixin;
import com.belrevik.cactus.client.mixins.client.MouseMixin;
import com.belrevik.cactus.client.mixins.render.GameRendererMixin;
import com.belrevik.cactus.client.systems.key.KeyBind;
import com.belrevik.cactus.client.systems.key.KeybindManager;
import com.belrevik.cactus.client.util.game.Zoom;

import net.minecraft.class_332;
import net.minecraft.class_437;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class InputTest extends TestHost {
    /**
     * One module instance from ModuleManager, shared by all tests. A change made here persists
     * into later tests unless it is reset.
     */
    private final BetterTooltips module = ModuleManager.get().get(BetterTooltips.class);

    @BeforeEach
    void inGame() {
        // The click coordinates below depend on this fixed 480 by 270 size. Clearing field_1755,
        // where method_1507 puts the open screen, means the game starts with no screen open.
        mc.method_22683().scaledWidth = 480;
        mc.method_22683().scaledHeight = 270;
        mc.field_1755 = null;
    }

    /**
     * Requires a screen to be open, since it renders field_1755 directly.
     */
    private static String render() {
        class_332 context = new class_332();
        mc.field_1755.method_25394(context, 0, 0, 0);
        return String.join("\n", context.calls);
    }

    @Test
    void propertiesScreenWritesSettingsAndCapturesTheBind() {
        class_437 parent = new LegacyHudEditorScreen();
        mc.method_1507(new ModulePropertiesScreen(module, parent));
        String drawn = render();
        // The trailing space and @ mark the end of the drawn text, so a label that merely begins
        // with the expected text does not match.
        for (String text : new String[] {"BetterTooltips", "Replaces the default container tooltip", "Overwrite default tooltip: §aON", "Bind: §a§nNone"}) {
            assertTrue(drawn.contains("text " + text + " @"), drawn);
        }
        // A click at 150, 45 hits the first setting's toggle and flips the overwrite option from
        // on to off.
        mc.field_1755.method_25402(150, 45, 0);
        assertFalse(module.overwriteDefaultTooltip.get());
        // Put back at once, so later tests see the setting on.
        module.overwriteDefaultTooltip.set(true);

        // A click at 130, 240 puts the bind row into capture mode, which is drawn between the §e>
        // and §e< markers.
        mc.field_1755.method_25402(130, 240, 0);
        assertTrue(render().contains("text §e> Bind: §a§nNone§r §e< @"));
        // While capturing, the next key becomes the bind, and the row then shows R as its name.
        mc.field_1755.method_25404(GLFW_KEY_R, 0, 0);
        assertEquals(KeyBind.of(GLFW_KEY_R), module.getBind());
        assertTrue(render().contains("text Bind: §a§nR @"));

        // A second capture ended with Escape clears the bind to none instead of closing the
        // screen.
        mc.field_1755.method_25402(130, 240, 0);
        mc.field_1755.method_25404(GLFW_KEY_ESCAPE, 0, 0);
        assertEquals(KeyBind.none(), module.getBind());
        // With no capture pending, Escape closes the screen and returns to the parent it was
        // opened with.
        mc.field_1755.method_25404(GLFW_KEY_ESCAPE, 0, 0);
        assertSame(parent, mc.field_1755);

        // For NameTags, the same first-row click focuses its clientSkin text field, and a typed
        // character is written to the setting straight away.
        mc.method_1507(new ModulePropertiesScreen(NameTags.instance, parent));
        mc.field_1755.method_25402(150, 45, 0);
        mc.field_1755.method_25400('x', 0);
        assertEquals("x", NameTags.instance.clientSkin.get());
        // Cleared so the skin tests start from an empty name.
        NameTags.instance.clientSkin.set("");
    }

    @Test
    void boundKeyTogglesTheModuleOnlyInGame() {
        // Each onKey call below simulates one press of B.
        module.setBind(KeyBind.of(GLFW_KEY_B));
        KeyboardMixin keyboard = new KeyboardMixin();
        // With no screen open, the press toggles the module on from its starting state.
        keyboard.onKey(0, GLFW_KEY_B, 0, GLFW_PRESS, 0, new CallbackInfo("onKey", false));
        assertTrue(module.active());
        mc.method_1507(new LegacyHudEditorScreen());
        // With a screen open, the press is ignored and the module stays on.
        keyboard.onKey(0, GLFW_KEY_B, 0, GLFW_PRESS, 0, new CallbackInfo("onKey", false));
        assertTrue(module.active());
        mc.field_1755 = null;
        // Back in game, the press toggles the module off again, so it ends as it started.
        keyboard.onKey(0, GLFW_KEY_B, 0, GLFW_PRESS, 0, new CallbackInfo("onKey", false));
        assertFalse(module.active());
        // The bind is cleared so key events in other tests leave this module alone.
        module.setBind(KeyBind.none());
    }

    @Test
    void scrollZoomsAndFovIsDividedOnlyWhileTheKeyIsHeld() {
        MouseMixin mouse = new MouseMixin();
        GameRendererMixin renderer = new GameRendererMixin();
        // The check is made relative to the current zoom, so the test holds whatever value zoom
        // starts at.
        float zoom = Zoom.getZoom();
        CallbackInfo scroll = new CallbackInfo("onMouseScroll", true);
        mouse.onMouseScroll(0, 0, 2, scroll);
        CallbackInfoReturnable<Float> fov = new CallbackInfoReturnable<>("getFov", true, 70f);
        renderer.getFov(null, 0, true, fov);
        // Without the zoom key held, the scroll goes through uncancelled, zoom is unchanged, and
        // the FOV passes through as 70.
        assertFalse(scroll.isCancelled());
        assertEquals(zoom, Zoom.getZoom());
        assertEquals(70f, fov.getReturnValue());

        // method_23481(true) holds the key down. The finally block releases it even if an
        // assertion fails, so later tests do not run zoomed.
        KeybindManager.zoomBind.method_23481(true);
        try {
            mouse.onMouseScroll(0, 0, 2, scroll);
            // While the key is held, a scroll of 2 raises zoom by 2 and cancels the event, so
            // nothing else acts on that scroll.
            assertTrue(scroll.isCancelled());
            assertEquals(zoom + 2, Zoom.getZoom());
            // Scrolling up by 40 and then down by zoom + 2 are both out of range, and afterwards
            // zoom is still zoom + 2.
            mouse.onMouseScroll(0, 0, 40, new CallbackInfo("onMouseScroll", true));
            mouse.onMouseScroll(0, 0, -zoom - 2, new CallbackInfo("onMouseScroll", true));
            assertEquals(zoom + 2, Zoom.getZoom());
            renderer.getFov(null, 0, true, fov);
            // The FOV is divided by the zoom factor. If zoom + 2 were 4, for example, 70 would
            // become 17.5.
            assertEquals(70f / (zoom + 2), fov.getReturnValue());
        } finally {
            KeybindManager.zoomBind.method_23481(false);
        }
    }
}
