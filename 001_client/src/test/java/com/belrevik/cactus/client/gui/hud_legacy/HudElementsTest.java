/*
 * Renders each legacy HUD element against game state set up per test and checks the recorded draw
 * calls for expected text, items, colours and sprites. The @BeforeEach gives every test a new
 * field_1724 and field_1687, clears field_1755 and field_1765, and sets the scaled size to 480 by
 * 270.
 */
package com.belrevik.cactus.client.gui.hud_legacy;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belrevik.cactus.client.TestHost;
import com.belrevik.cactus.client.gui.hud_legacy.elements.*;

import java.util.Map;

import net.minecraft.*;

import org.joml.Vector2d;
import org.lwjgl.glfw.GLFW;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HudElementsTest extends TestHost {
    @BeforeEach
    void game() {
        mc.field_1724 = new class_746();
        mc.field_1687 = new class_638();
        mc.field_1755 = null;
        mc.field_1765 = null;
        mc.method_22683().scaledWidth = 480;
        mc.method_22683().scaledHeight = 270;
    }

    private static void assertDrawn(String drawn, String... parts) {
        // The message is built only when the check fails, and it includes the whole output, so a
        // failure shows what was actually drawn.
        for (String part : parts) assertTrue(drawn.contains(part), () -> part + " not in\n" + drawn);
    }

    @Test
    void clock() {
        // Only the HH:MM:SS shape is checked, because the time changes between runs. (?s) lets .*
        // run across the newlines between calls.
        assertTrue(draw(new ClockElement()).matches("(?s).*text \\d\\d:\\d\\d:\\d\\d @.*"));
    }

    @Test
    void fps() {
        // currentFps of 25 is drawn in yellow.
        mc.currentFps = 25;
        assertDrawn(draw(new FpsElement()), "text FPS §8x §e25 @");
    }

    @Test
    void ping() {
        mc.networkHandler = new class_634();
        // The local player's UUID maps to an entry with latency 150, which shows yellow. With no
        // handler the element shows 0 in green.
        mc.networkHandler.playerList.put(mc.field_1724.method_5667(), new class_640(150));
        assertDrawn(draw(new PingElement()), "text Ping §8x §e150 @");
        mc.networkHandler = null;
        assertDrawn(draw(new PingElement()), "text Ping §8x §a0 @");
    }

    @Test
    void tps() {
        // No world-time packets have been fed in, and the element shows the default 20 in green.
        assertDrawn(draw(new TpsElement()), "text TPS §8x §a20 @");
    }

    @Test
    void coordinatesInThreeRowsAndInOneLine() {
        mc.field_1724.x = 12.5;
        mc.field_1724.y = 64;
        mc.field_1724.z = -3.2;
        CoordinateElement element = new CoordinateElement();
        // Coordinates are floored, not truncated: -3.2 shows as -4 and 12.5 as 12, each in its own
        // row under X, Y and Z.
        assertDrawn(draw(element), "text X:  @", "text 12 @", "text Y:  @", "text 64 @", "text Z:  @", "text -4 @");
        // At a size of 100 by 20 the element switches to a single line joined with commas.
        element.setSize(new Vector2d(100, 20));
        assertDrawn(draw(element), "text 12, 64, -4 @");
    }

    @Test
    void biomeWithAndWithoutWorld() {
        // The class_1959 colour shows up in the draw output, and the biome's key becomes the
        // translation key biome.minecraft.plains.
        mc.field_1687.biome = new class_6880<>(new class_1959(0xFFC0FFEE), new class_5321<>(class_2960.method_60654("plains")));
        assertDrawn(draw(new BiomeElement()), "text biome.minecraft.plains @", "#FFC0FFEE");
        // Without a world, the element shows placeholder dashes.
        mc.field_1687 = null;
        assertDrawn(draw(new BiomeElement()), "text - - - @");
    }

    @Test
    void compass() {
        // A yaw of 90 reads as west, toward -X.
        mc.field_1724.yaw = 90;
        assertDrawn(draw(new CompassElement()), "text west (-X) @");
    }

    @Test
    void title() {
        // Checks the logo texture, the CACTUS title, and the VERSION from CactusConstants.
        assertDrawn(draw(new CactusTitleElement()), "texture cactus:textures/cactus.png", "text CACTUS @", "text 1.0.0 @");
    }

    @Test
    void armorWithDurability() {
        class_1799 helmet = class_1802.field_8267.method_7854();
        // Damage 40 leaves 15 of the 55 shown as the maximum, which appears both in the overlay
        // and as yellow text at 27, 13.
        helmet.damage = 40;
        // Slot 3 of field_7548 is where the element finds the helmet, which it draws at 9, 9.
        mc.field_1724.method_31548().field_7548.set(3, helmet);
        assertDrawn(draw(new ArmorElement()), "item leather_helmet @9,9", "overlay leather_helmet count 1 durability 15/55", "text §e15 @27,13");
    }

    @Test
    void blockStateAndEntityTarget() {
        class_2338 pos = new class_2338(1, 2, 3);
        // A bee nest block with a lit property set to true at 1, 2, 3, targeted through a
        // class_3965.
        mc.field_1687.blocks.put(pos, new class_2680(class_2248.method_9503(class_1802.field_20391), Map.of(new class_2769<Boolean>("lit"), true)));
        mc.field_1765 = new class_3965(pos);
        // A block target draws a tooltip, the item icon, the translated name, and each property as
        // §7name: §avalue.
        assertDrawn(draw(new BlockStateElement()), "tooltip", "item bee_nest", "text block.minecraft.bee_nest @", "text §7lit: §atrue @");

        class_1309 zombie = new class_1309();
        zombie.name = "Zombie";
        zombie.health = 15;
        mc.field_1765 = new class_3966(zombie);
        // An entity target draws the entity, its name, its health to two decimals, and a full
        // heart sprite.
        assertDrawn(draw(new BlockStateElement()), "entity Zombie", "text Zombie @", "text 15.00 @", "sprite minecraft:hud/heart/full");
    }

    @Test
    void keystrokesShadeThePressedKey() {
        // Holding field_1894 shades its cell, from 30, 5 to 55, 30, with #8E666666. All three
        // keystroke layouts show that shade, plus their extra Q, E or LC, RC cells.
        mc.field_1690.field_1894.method_23481(true);
        assertDrawn(draw(new KeystrokesWASD()), "fill to 55,30 @30,5 #8E666666", "text W @", "text A @", "text S @", "text D @");
        assertDrawn(draw(new KeystrokesWASDQE()), "#8E666666", "text Q @", "text E @");
        assertDrawn(draw(new KeystrokesWASDRL()), "#8E666666", "text LC @", "text RC @");
        // Released so later tests see the key up.
        mc.field_1690.field_1894.method_23481(false);
    }

    @Test
    void keystrokesShowTheBoundKeysAndNameKeysThatGlfwCannot() {
        class_304 forward = mc.field_1690.field_1894, left = mc.field_1690.field_1913;
        // Rebinds forward to the up arrow and left to Z. The expected label for the up arrow comes
        // from method_16007 in upper case, since GLFW has no printable name for that key.
        forward.method_1422(new class_3675.class_306(GLFW.GLFW_KEY_UP));
        left.method_1422(new class_3675.class_306(GLFW.GLFW_KEY_Z));
        String up = "text " + forward.method_16007().getString().toUpperCase() + " @";
        try {
            assertDrawn(draw(new KeystrokesWASD()), up, "text Z @");
            // Q keeps its default label in the layout that adds Q and E.
            assertDrawn(draw(new KeystrokesWASDQE()), up, "text Z @", "text Q @");
            assertDrawn(draw(new KeystrokesWASDRL()), up, "text Z @");
        } finally {
            // finally restores the default keys from method_1429 even if an assertion fails.
            forward.method_1422(forward.method_1429());
            left.method_1422(left.method_1429());
        }
    }
}
