/*
 * Base class for the tests. start runs once per JVM: it points the game directory at a new
 * temporary folder and invokes every client entrypoint. draw renders one legacy HUD element into a
 * fresh class_332 and returns its recorded calls, one per line.
 */
package com.belrevik.cactus.client;

import com.belrevik.cactus.client.gui.hud_legacy.LegacyHudElement;

import java.nio.file.Files;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.junit.jupiter.api.BeforeAll;

/**
 * Plays the host for the tests: starts the client once, in a fresh game directory.
 */
public abstract class TestHost {
    protected static final class_310 mc = class_310.method_1551();
    private static boolean started;

    @BeforeAll
    static synchronized void start() throws Exception {
        // The method is synchronized and checks this flag, so test classes running in parallel
        // cannot start the entrypoints twice.
        if (started) return;
        started = true;
        // The directory is set before the entrypoints run, so any files they create land in the
        // temporary folder.
        FabricLoader.getInstance().gameDir = Files.createTempDirectory("cactus-game");
        FabricLoader.getInstance().invokeEntrypoints("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
    }

    protected static String draw(LegacyHudElement element) {
        class_332 context = new class_332();
        // Renders at the scaled width and height from method_22683, so a test must set those
        // before calling draw.
        element.render(context, 0, 0, 0, mc.method_22683().method_4486(), mc.method_22683().method_4502());
        return String.join("\n", context.calls);
    }
}
