package com.belrevik.cactus.client.util.game;

import com.belrevik.cactus.client.event.EventHandler;
import com.belrevik.cactus.client.event.impl.MouseScrollEvent;
import com.belrevik.cactus.client.systems.key.KeybindManager;

public class Zoom {

    private static int zoom = 8;

    public static float getZoom() {
        return zoom;
    }

    @EventHandler
    public void onMouse(MouseScrollEvent event) {
        // While the zoom key is held, scrolling changes the zoom level (kept within 1..40) instead of the hotbar
        if (KeybindManager.zoomBind.method_1434()) {
            event.cancel();
            double value = event.getAmount();
            // The bound check uses the raw amount, but the cast truncates it, so a scroll of 0.5
            // passes and adds nothing.
            if (zoom+value <= 40 && zoom+value > 0) zoom += (int) value;
        }
    }
}
