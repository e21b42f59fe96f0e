// Stand-in for Minecraft's KeyBinding: the host presses and releases it.
package net.minecraft;

public class class_304 {
    private final class_3675.class_306 key;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, int code, String category) {
        this.key = new class_3675.class_306(code);
    }

    public class_3675.class_306 method_1429() {
        return key;
    }

    public boolean method_1434() {
        return pressed;
    }

    public void method_23481(boolean pressed) {
        if (pressed && !this.pressed) timesPressed++;
        this.pressed = pressed;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
