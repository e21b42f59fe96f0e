// Stand-in for Minecraft's MinecraftClient: the game state the host sets, one screen at a time.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;
    public class_239 field_1765;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public class_634 networkHandler;
    public int currentFps;
    public class_320 session = new class_320("Player");
    private final class_1041 window = new class_1041();
    private final class_1071 skinProvider = new class_1071();

    private class_310() {
        // The game opens its window through GLFW; here GLFW runs on its null platform, with no display.
        GLFW.glfwInitHint(GLFW.GLFW_PLATFORM, GLFW.GLFW_PLATFORM_NULL);
        GLFW.glfwInit();
    }

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1041 method_22683() {
        return window;
    }

    public int method_47599() {
        return currentFps;
    }

    public class_320 method_1548() {
        return session;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    public class_1071 method_1582() {
        return skinProvider;
    }

    public void method_1507(class_437 screen) {
        // The old screen gets no removed call, and null stays null.
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, window.method_4486(), window.method_4502());
    }

    public void execute(Runnable task) {
        // Runs at once on the caller's thread; Minecraft queues off-thread tasks.
        task.run();
    }
}
