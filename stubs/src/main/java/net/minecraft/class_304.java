// Stand-in for Minecraft's KeyBinding: the host presses, releases and rebinds it.
package net.minecraft;

public class class_304 {
    private final class_3675.class_306 key;
    public class_3675.class_306 boundKey;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, int code, String category) {
        this.key = new class_3675.class_306(code);
        this.boundKey = key;
    }

    public class_3675.class_306 method_1429() {
        return key;
    }

    public void method_1422(class_3675.class_306 boundKey) {
        this.boundKey = boundKey;
    }

    public class_2561 method_16007() {
        return class_2561.method_43471("key.keyboard." + boundKey.method_1444());
    }

    public boolean method_1434() {
        return pressed;
    }

    public void method_23481(boolean pressed) {
        // Counts each press as it rises; Minecraft counts presses in its key handler, not here.
        if (pressed && !this.pressed) timesPressed++;
        this.pressed = pressed;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
