/*
 * Module that draws the active legacy HUD elements. It is called every frame from the
 * HudRenderCallback registered at startup. It turns itself on in its constructor, so it starts
 * active until its key toggles it off.
 */
package com.belrevik.cactus.client.feature.modules.render;

import com.belrevik.cactus.client.feature.module.Module;
import com.belrevik.cactus.client.gui.hud_legacy.LegacyHudEditorScreen;
import com.belrevik.cactus.client.gui.hud_legacy.LegacyHudManager;
import com.belrevik.cactus.client.systems.config.settings.Setting;
import com.belrevik.cactus.client.util.CactusConstants;

import net.minecraft.class_332;

public class HUD extends Module {
    public final Setting<Boolean> connectElements = add(new Setting<>("Connect elements", true));

    public HUD() {
        super("HUD", "Shows the HUD elements");
        // Module starts with active false, so this one call makes the HUD show by default.
        toggle();
    }

    /**
     * Renders the active elements with the scaled window size; the editor renders them itself.
     */
    public void render(class_332 context, float delta) {
        // Also skips drawing while the editor screen is open, so elements are not drawn twice.
        if (!active() || CactusConstants.mc.field_1755 instanceof LegacyHudEditorScreen) return;
        int width = CactusConstants.mc.method_22683().method_4486();
        int height = CactusConstants.mc.method_22683().method_4502();
        LegacyHudManager.get().getActiveHudElements().forEach(e -> e.render(context, 0, 0, delta, width, height));
    }
}
