package com.belrevik.cactus.client.util.client;

import com.belrevik.cactus.client.gui.widget.CButtonWidget;

import java.util.function.Consumer;

import net.minecraft.class_2561;
import net.minecraft.class_315;
import net.minecraft.class_339;
import net.minecraft.class_5250;

public class TelemetryUtils {
    /**
     * This starts true, so a new widget first shows the DISABLED label.
     */
    public static boolean telemetryDisabled = true;

    public static class_339 buildWidget(class_315 options, int x, int y, int width, Consumer<Boolean> changeCallback) {
        boolean optInExtra = options.method_47609().method_41753();
        // The label is DISABLED while the flag is set, otherwise ALL or MINIMAL depending on the
        // option value.
        var text = (telemetryDisabled ? State.DISABLED : optInExtra ? State.ALL : State.MINIMAL).text();
        return new CButtonWidget(x, y, width, 20, class_2561.method_43471("options.telemetry.button").method_10852(class_2561.method_43470(": ").method_10852(text)), button -> {
            // Three-stage toggle
            // If button disabled -> enable
            // If enabled; mark disabled and disable save
            // If no save; enable save
            boolean set;
            // optInExtra is read once when the widget is built, so each click acts on that
            // captured value. A true optInExtra sets the flag and writes false; otherwise true is
            // written. The written value goes to changeCallback, so the caller can rebuild the
            // button.
            if (telemetryDisabled) {
                telemetryDisabled = false;
                set = true;
            }
            else if (optInExtra) {
                telemetryDisabled = true;
                set = false;
            } else set = true;
            options.method_47609().method_41748(set);
            changeCallback.accept(set);
        });
    }

    public enum State {
        MINIMAL("options.telemetry.state.minimal"),
        ALL("options.telemetry.state.all"),
        DISABLED("options.telemetry.state.none");

        public final String translationKey;

        State(String translationKey) {
            this.translationKey = translationKey;
        }

        public class_5250 text() {
            return class_2561.method_43471(this.translationKey);
        }
    }
}
