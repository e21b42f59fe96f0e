/*
 * Tests the legacy HUD layout file: saving and reloading it, skipping unknown ids and matching ids
 * regardless of case, defaults on first start, moving an old hud.json, and connected borders
 * between touching elements. freshStart builds a new ConfigHandler over a new RegistryBus, so each
 * call reads the layout from disk as the client would on startup.
 */
package com.belrevik.cactus.client.gui.hud_legacy;

import static org.junit.jupiter.api.Assertions.*;

import com.belrevik.cactus.client.TestHost;
import com.belrevik.cactus.client.feature.module.ModuleManager;
import com.belrevik.cactus.client.feature.modules.render.HUD;
import com.belrevik.cactus.client.gui.hud_legacy.elements.ArmorElement;
import com.belrevik.cactus.client.gui.hud_legacy.elements.ClockElement;
import com.belrevik.cactus.client.gui.hud_legacy.elements.FpsElement;
import com.belrevik.cactus.client.systems.config.ConfigHandler;
import com.belrevik.cactus.client.systems.config.TreeSerializerFilter;
import com.belrevik.cactus.shuttle.register.RegistryBus;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

import org.joml.Vector2d;
import org.junit.jupiter.api.Test;

class LayoutFileTest extends TestHost {
    /**
     * Two entries: one with an id that matches no element, and a clock whose id is cased
     * differently and whose width of 4 is below the minimum.
     */
    private static final String CLOCK = "{\"elements\":[{\"id\":\"nope:gone\",\"x\":0,\"y\":0,\"width\":9,\"height\":9},"
            + "{\"id\":\"GENERAL:Clock\",\"anchor\":\"RIGHT_LOW\",\"x\":-50,\"y\":-30,\"width\":4,\"height\":30}]}";

    private static LegacyHudManager freshStart() {
        ConfigHandler configs = new ConfigHandler(new RegistryBus());
        // init loads every config, the layout included, so the returned manager reflects the file
        // on disk.
        configs.init();
        return configs.get(LegacyHudManager.class);
    }

    @Test
    void saveAndLoadRoundTrip() {
        LegacyHudManager hud = LegacyHudManager.get();
        hud.getActiveHudElements().clear();
        LegacyHudElement armor = new ArmorElement();
        armor.setAnchor(LegacyHudEditorScreen.AnchorMode.RIGHT_MIDDLE);
        armor.setRelativePos(new Vector2d(-50, 10.5));
        hud.addActiveElement(armor);
        hud.addActiveElement(new FpsElement());
        // save writes the file, and a fresh start must produce identical JSON, including the
        // anchor, the fractional 10.5 and the element order.
        hud.save();
        assertEquals(hud.toJson(TreeSerializerFilter.ALL), freshStart().toJson(TreeSerializerFilter.ALL));
    }

    @Test
    void unknownIdDroppedAndIdMatchedIgnoringCase() {
        LegacyHudManager hud = freshStart();
        // The unknown id is dropped, leaving only the clock with anchor RIGHT_LOW. Its height of
        // 30 is kept, while its width of 4 is raised to 10.
        hud.fromJson(JsonParser.parseString(CLOCK).getAsJsonObject());
        assertEquals(1, hud.getActiveHudElements().size());
        LegacyHudElement clock = hud.getActiveHudElements().get(0);
        assertInstanceOf(ClockElement.class, clock);
        assertEquals(LegacyHudEditorScreen.AnchorMode.RIGHT_LOW, clock.getAnchor());
        assertEquals(new Vector2d(10, 30), clock.getSize());
    }

    @Test
    void defaultsOnFirstStartOnlyAndOldHudJsonMoved() throws Exception {
        Path game = FabricLoader.getInstance().gameDir;
        try {
            // An empty game directory counts as a first start and yields the default layout, with
            // armor first.
            FabricLoader.getInstance().gameDir = Files.createTempDirectory("first");
            assertInstanceOf(ArmorElement.class, freshStart().getActiveHudElements().get(0));

            FabricLoader.getInstance().gameDir = Files.createTempDirectory("old");
            Path dir = Files.createDirectories(FabricLoader.getInstance().getConfigDir().resolve("cactus"));
            // An old hud.json is renamed to hud-legacy.json and loaded, and because it exists this
            // is not a first start.
            Files.writeString(dir.resolve("hud.json"), CLOCK);
            LegacyHudManager hud = freshStart();
            assertFalse(hud.isFirstInit());
            assertFalse(Files.exists(dir.resolve("hud.json")));
            assertTrue(Files.exists(dir.resolve("hud-legacy.json")));
            assertEquals(1, hud.getActiveHudElements().size());
        } finally {
            // The shared directory from TestHost is restored even if an assertion fails.
            FabricLoader.getInstance().gameDir = game;
        }
    }

    @Test
    void connectedBorders() {
        LegacyHudManager hud = LegacyHudManager.get();
        hud.getActiveHudElements().clear();
        LegacyHudElement top = new ClockElement(), bottom = new FpsElement();
        bottom.setRelativePos(new Vector2d(5, 25));
        hud.addActiveElement(top);
        hud.addActiveElement(bottom);
        // Clock at 5, 5 and fps at 5, 25 touch, so each border grows 4 px toward the other: the
        // top one is drawn 100x24 at 5, 5, and the bottom one 100x24 from 5, 21.
        assertTrue(draw(top).contains("sprite cactus:hud_element 100x24 @5,5"));
        assertTrue(draw(bottom).contains("sprite cactus:hud_element 100x24 @5,21"));

        HUD module = ModuleManager.get().get(HUD.class);
        // With connectElements off, a clock draws its plain 100x20 border. The setting is turned
        // back on afterwards for later tests.
        module.connectElements.set(false);
        assertTrue(draw(new ClockElement()).contains("sprite cactus:hud_element 100x20 @5,5"));
        module.connectElements.set(true);
    }
}
