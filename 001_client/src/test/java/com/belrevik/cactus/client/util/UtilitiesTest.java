/*
 * Tests small utilities: the telemetry button, tooltip layout, button lookup on a screen, entity
 * interpolation, OptionalEither.flip, translation prefixing, resource forwarding, quality
 * colouring, and the tick-rate average.
 */
package com.belrevik.cactus.client.util;

import static org.junit.jupiter.api.Assertions.*;

import com.belrevik.cactus.client.TestHost;
import com.belrevik.cactus.client.gui.screen.TranslatableContent;
import com.belrevik.cactus.client.gui.widget.CButtonWidget;
import com.belrevik.cactus.client.util.client.ResourceForwarding;
import com.belrevik.cactus.client.util.client.TelemetryUtils;
import com.belrevik.cactus.client.util.client.TooltipLayout;
import com.belrevik.cactus.client.util.game.TickRateProcessor;
import com.belrevik.cactus.client.util.general.OptionalEither;
import com.belrevik.cactus.client.util.general.ScreenUtils;
import com.belrevik.cactus.client.util.generic.MathUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class UtilitiesTest extends TestHost {
    private class_339 button;

    private String clickTelemetry() {
        button.method_25402(1, 1, 0);
        return button.method_25369().getString();
    }

    private void buildTelemetry(class_315 options) {
        // The callback rebuilds the button with the same options, so after each click the field
        // holds the new widget and its label shows the new state.
        button = TelemetryUtils.buildWidget(options, 0, 0, 150, written -> buildTelemetry(options));
    }

    @Test
    void telemetryButtonCyclesThroughItsStages() {
        class_315 options = new class_315();
        // With telemetryDisabled set, clicks cycle between DISABLED and ALL. Choosing ALL sets the
        // option from method_47609 to true, and going back to DISABLED sets it to false.
        TelemetryUtils.telemetryDisabled = true;
        buildTelemetry(options);
        assertTrue(button.method_25369().getString().endsWith(TelemetryUtils.State.DISABLED.translationKey));
        assertTrue(clickTelemetry().endsWith(TelemetryUtils.State.ALL.translationKey));
        assertTrue(options.method_47609().method_41753());
        assertTrue(clickTelemetry().endsWith(TelemetryUtils.State.DISABLED.translationKey));
        assertFalse(options.method_47609().method_41753());

        // Without telemetryDisabled, the button starts at MINIMAL, and one click also sets the
        // option to true.
        TelemetryUtils.telemetryDisabled = false;
        buildTelemetry(options);
        assertTrue(button.method_25369().getString().endsWith(TelemetryUtils.State.MINIMAL.translationKey));
        clickTelemetry();
        assertTrue(options.method_47609().method_41753());
    }

    @Test
    void tooltipLayoutSeparatesCategoriesWithABlankLine() {
        // Each heading is wrapped in §a§n§l and §r, and categories are separated by one blank
        // line. An empty builder gives an empty string.
        assertEquals("§a§n§lA§r\nx\n\n§a§n§lB§r\ny", new TooltipLayout.Builder().addCategory("A", "x").addCategory("B", "y").build().text());
        assertEquals("", new TooltipLayout.Builder().build().text());
    }

    @Test
    void getButtonMatchesByTranslationKeyOrTextAndTheLastWins() {
        // menu.quit is given the same text as the literal button. The key therefore matches only
        // the translated button, while the text matches both and the literal button, added last,
        // wins.
        class_2477.method_10517().translations.put("menu.quit", "Quit Game");
        CButtonWidget translated = new CButtonWidget(0, 0, 10, 10, class_2561.method_43471("menu.quit"), b -> {});
        CButtonWidget literal = new CButtonWidget(0, 0, 10, 10, class_2561.method_43470("Quit Game"), b -> {});
        class_437 screen = new class_437(class_2561.method_43470("test")) {
            @Override
            protected void method_25426() {
                method_37063(translated);
                method_37063(literal);
            }
        };
        // method_25423 runs the overridden method_25426, which adds both buttons.
        screen.method_25423(mc, 100, 100);
        assertSame(translated, ScreenUtils.getButton(screen, "menu.quit"));
        assertSame(literal, ScreenUtils.getButton(screen, "Quit Game"));
        assertNull(ScreenUtils.getButton(screen, "Options"));
    }

    @Test
    void entityLerp() {
        class_1297 entity = new class_1297();
        entity.field_6038 = 10;
        entity.x = 12;
        entity.field_5971 = -4;
        entity.field_5989 = 1;
        entity.z = 3;
        // Each axis moves from the previous value toward the current one: 10 + 0.25 × (12 − 10) =
        // 10.5; Y goes from -4 toward the unset 0, giving -4 + 0.75 × 4 = -1; and at delta 1 the
        // result is the current z of 3.
        assertEquals(10.5, EntityUtil.lerpX(entity, 0.25f));
        assertEquals(-1, EntityUtil.lerpY(entity, 0.75f));
        assertEquals(3, EntityUtil.lerpZ(entity, 1));
    }

    @Test
    void optionalEitherFlip() {
        // flip swaps the two sides, and an empty value stays empty.
        assertEquals(new OptionalEither<>(1, "a"), new OptionalEither<>("a", 1).flip());
        assertEquals(OptionalEither.empty(), OptionalEither.empty().flip());
    }

    @Test
    void translatableContentPrefixesTheKeyAndAppliesArguments() {
        class_2477.method_10517().translations.put("cactus.test.greet", "Hello %s");
        TranslatableContent content = () -> "cactus.test";
        // The key is the prefix, a dot and the name, formatted with the arguments. A name with no
        // translation comes back bare, without the prefix.
        assertEquals("Hello Bob", content.getTranslatableElement("greet", "Bob"));
        assertEquals("missing", content.getTranslatableElement("missing"));
    }

    @Test
    void resourceForwardingTakesNewContentAndParentMetadata() throws Exception {
        class_3262 pack = new class_3262() {};
        class_3268 metadata = new class_3268() {};
        // The parent supplies the old content, the metadata and the pack.
        class_3298 parent = new class_3298(pack, () -> stream("old"), () -> metadata);
        ResourceForwarding forwarded = new ResourceForwarding(parent, () -> stream("new"));
        // The content comes from the new supplier, while the metadata and the pack are the
        // parent's own objects.
        assertEquals("new", new String(forwarded.method_14482().readAllBytes()));
        assertSame(metadata, forwarded.method_14481());
        assertSame(pack, forwarded.method_45304());
    }

    private static InputStream stream(String text) {
        return new ByteArrayInputStream(text.getBytes());
    }

    @Test
    void qualityColoursByThresholdsInBothModes() {
        // Boundaries in DECREMENT: 30 with a = 30 is green, 29 is yellow, 10 with c = 10 is gold,
        // and 3 is below every threshold, so red.
        assertEquals("§a30 §e29 §610 §c3", String.join(" ", MathUtils.quality(30, 30, 10, 4, MathUtils.QualityMode.DECREMENT),
                MathUtils.quality(29, 30, 10, 4, MathUtils.QualityMode.DECREMENT), MathUtils.quality(10, 30, 11, 10, MathUtils.QualityMode.DECREMENT),
                MathUtils.quality(3, 30, 10, 4, MathUtils.QualityMode.DECREMENT)));
        // In INCREMENT the comparison is <=: 80 is green, 81 yellow, 400 gold, and 401 red.
        assertEquals("§a80 §e81 §6400 §c401", String.join(" ", MathUtils.quality(80, 80, 200, 400, MathUtils.QualityMode.INCREMENT),
                MathUtils.quality(81, 80, 200, 400, MathUtils.QualityMode.INCREMENT), MathUtils.quality(400, 80, 200, 400, MathUtils.QualityMode.INCREMENT),
                MathUtils.quality(401, 80, 200, 400, MathUtils.QualityMode.INCREMENT)));
    }

    @Test
    void tickRateIsTheAverageOfTheWorldTimeIntervals() {
        TickRateProcessor tps = new TickRateProcessor();
        // The first call only records a time, so the display is still the default 20.
        tps.onWorldTime(0);
        assertEquals("TPS §8x §a20", tps.getDisplay());
        // Intervals of 1 s and 2 s give rates of 20 and 10, which average to 15 and so show
        // yellow.
        tps.onWorldTime(1000);
        tps.onWorldTime(3000);
        assertEquals("TPS §8x §e15", tps.getDisplay());
    }
}
