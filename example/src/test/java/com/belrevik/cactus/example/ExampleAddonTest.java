/*
 * Prepares a temporary game directory whose layout file already places one example:hello element,
 * then runs the client entrypoints inside it. It checks the HUD manager, and the log on
 * System.err, for the addon's element and its lifecycle lines.
 */
package com.belrevik.cactus.example;

import static org.junit.jupiter.api.Assertions.*;

import com.belrevik.cactus.client.gui.hud_legacy.LegacyHudElement;
import com.belrevik.cactus.client.gui.hud_legacy.LegacyHudManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

class ExampleAddonTest {
    @Test
    void addonElementIsRegisteredAndLoadedAndTheLifecycleRuns() throws Exception {
        Path dir = Files.createDirectories(Files.createTempDirectory("game").resolve("config/cactus"));
        Files.writeString(dir.resolve("hud-legacy.json"), "{\"elements\":[{\"id\":\"example:hello\",\"x\":1,\"y\":2,\"width\":100,\"height\":20}]}");
        // Two getParent calls climb from config/cactus back to the temporary root, so getConfigDir
        // resolves to the config folder written above.
        FabricLoader.getInstance().gameDir = dir.getParent().getParent();
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            FabricLoader.getInstance().invokeEntrypoints("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
            LegacyHudManager hud = LegacyHudManager.get();
            List<LegacyHudElement> registered = hud.getHudElements();
            assertEquals(14, registered.size());
            // The addon's element is the last of the 14 registered.
            assertInstanceOf(ExampleAddon.HelloElement.class, registered.get(13));
            assertEquals(List.of(registered.get(13)), hud.getCategories().get("example"));
            assertInstanceOf(ExampleAddon.HelloElement.class, hud.getActiveHudElements().get(0));
            // Only the element named in the saved layout is active, so the log must report 1.
            assertEquals(1, hud.getActiveHudElements().size());
            assertTrue(log.toString().contains("Example addon: load complete, 1 HUD elements active"), log::toString);
            // Firing client stopping must reach the addon's onShutdown.
            ClientLifecycleEvents.CLIENT_STOPPING.invoker().onClientStopping(class_310.method_1551());
            assertTrue(log.toString().contains("Example addon: shutdown"), log::toString);
        } finally {
            System.setErr(err);
        }
    }
}
