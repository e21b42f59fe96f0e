/*
 * The first argument names the game directory, and run is the default. The client entrypoints run
 * before any player or world exists. The player is given a damaged helmet before the single HUD
 * pass, and the print-out lists the draw calls the drawing context recorded in that pass.
 */
package com.belrevik.cactus.example;

import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1802;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_746;

/**
 * Plays the host's part: starts the client in a game directory, puts a player and a world in
 * place, renders the HUD once, prints what was drawn and stops the client.
 */
public class ExampleHost {
    public static void main(String[] args) {
        // Set before the entrypoints run, since the config directory is derived from it.
        FabricLoader.getInstance().gameDir = Path.of(args.length > 0 ? args[0] : "run");
        class_310 mc = class_310.method_1551();
        FabricLoader.getInstance().invokeEntrypoints("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);

        mc.field_1724 = new class_746();
        class_1799 helmet = class_1802.field_8267.method_7854();
        helmet.damage = 40;
        // Slot 3 of the boots-first armor list is the head.
        mc.field_1724.method_31548().field_7548.set(3, helmet);
        mc.field_1687 = new class_638();

        class_332 context = new class_332();
        // The tick counter answers 0 to every query.
        HudRenderCallback.EVENT.invoker().onHudRender(context, ignoreFreeze -> 0f);
        System.out.println("HUD drawn on a " + mc.method_22683().method_4486() + "x" + mc.method_22683().method_4502() + " screen:");
        context.calls.forEach(call -> System.out.println("  " + call));

        ClientLifecycleEvents.CLIENT_STOPPING.invoker().onClientStopping(mc);
        System.out.println("Layout saved to " + FabricLoader.getInstance().getConfigDir().resolve("cactus/hud-legacy.json"));
    }
}
