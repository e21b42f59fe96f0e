/*
 * Queues a factory for one HUD element on the bus during onInitialize; the element is only built
 * when the code that owns the LegacyHudElement type takes the queue. onLoadComplete logs how many
 * elements LegacyHudManager has active, and ExampleAddonTest reads that count back from the log.
 */
package com.belrevik.cactus.example;

import com.belrevik.cactus.client.CactusClient;
import com.belrevik.cactus.client.gui.hud_legacy.LegacyHudEditorScreen;
import com.belrevik.cactus.client.gui.hud_legacy.LegacyHudElement;
import com.belrevik.cactus.client.gui.hud_legacy.LegacyHudManager;
import com.belrevik.cactus.shuttle.addon.IShuttleAddonLifecycle;
import com.belrevik.cactus.shuttle.register.RegistryBus;

import net.minecraft.class_310;
import net.minecraft.class_332;

import org.joml.Vector2d;

/**
 * An addon that adds one HUD element, shown at the top right on first start.
 */
public class ExampleAddon implements IShuttleAddonLifecycle {
    @Override
    public void onInitialize(RegistryBus registry) {
        // The context is unused; each take builds a fresh element.
        registry.register(LegacyHudElement.class, context -> new HelloElement());
    }

    @Override
    public void onLoadComplete() {
        CactusClient.getLogger().info("Example addon: load complete, {} HUD elements active", LegacyHudManager.get().getActiveHudElements().size());
    }

    @Override
    public void onShutdown() {
        CactusClient.getLogger().info("Example addon: shutdown");
    }

    public static class HelloElement extends LegacyHudElement {
        public HelloElement() {
            super("example", "hello", new Vector2d(100, 20));
        }

        @Override
        public void render(class_332 context, double mouseX, double mouseY, float delta, int width, int height) {
            Vector2d pos = getTotalPosition();
            renderBackground(context, width, height);
            // The text is centred on the element's horizontal middle and placed 4 above its
            // vertical middle, in the colour that color() gives.
            context.method_25300(class_310.method_1551().field_1772, "Hello", centerX(pos), centerY(pos) - 4, color());
        }

        @Override
        public LegacyHudElement duplicate() {
            // A fresh element in its default state; nothing of this one is copied.
            return new HelloElement();
        }

        @Override
        public LegacyHudElement createDefault() {
            LegacyHudElement element = duplicate();
            element.setAnchor(LegacyHudEditorScreen.AnchorMode.RIGHT_UP);
            element.setRelativePos(new Vector2d(-105, 5));
            return element;
        }
    }
}
