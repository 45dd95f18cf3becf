/*
 * Checks JColor's HSB getters, averaging, brightening and darkening, single-component copies and
 * CSS text, each by exact RGBA values read back through the AWT getters.
 */
package com.syletro.jadeite.awt;

import com.syletro.jadeite.annotations.FloatRange;

import java.awt.Color;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class JColorTest {

    /**
     * Compares one list so that a failure shows all four components at once, in red, green, blue,
     * alpha order.
     */
    private static void assertRgba(int r, int g, int b, int a, Color color) {
        assertEquals(List.of(r, g, b, a), List.of(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha()));
    }

    @Test
    void readsHsbValues() {
        final JColor green = new JColor(Color.GREEN);
        // Hue is in degrees, so pure green reads 120, while saturation and brightness are
        // fractions of 1.
        assertEquals(120f, green.getHue(), 0.01f);
        assertEquals(1f, green.getSaturation());
        assertEquals(1f, green.getBrightness());
        // The float components are scaled to 0–255 with rounding, so 0.5 becomes blue 128 and
        // brightness reads back as 128/255 rather than exactly 0.5.
        final JColor navy = new JColor(0f, 0f, 0.5f);
        assertEquals(240f, navy.getHue(), 0.01f);
        assertEquals(128 / 255f, navy.getBrightness(), 0.001f);
    }

    @Test
    void averagesTwoColorsAndCollections() {
        // Red and blue mix to 127.5 per channel, expected as 128; the three primaries give 255 / 3
        // = 85 each.
        assertRgba(128, 0, 128, 255, JColor.average(Color.RED, Color.BLUE));
        assertRgba(85, 85, 85, 255, JColor.average(List.of(Color.RED, Color.GREEN, Color.BLUE)));
        assertThrows(ArithmeticException.class, () -> JColor.average(List.of()));
    }

    @Test
    void brightensAndDarkens() {
        final JColor color = new JColor(100, 50, 20, 128);
        // The default factor is 0.7 with truncation: 100 / 0.7 = 142.9 gives 142 and 100 × 0.7
        // gives 70, while alpha 128 is kept.
        assertRgba(142, 71, 28, 128, color.brighter());
        assertRgba(200, 100, 40, 128, color.brighter(0.5f));
        assertRgba(70, 35, 14, 128, color.darker());
        assertRgba(50, 25, 10, 128, color.darker(0.5f));
    }

    @Test
    void brighterLiftsBlackAndSmallComponentsAndCapsAt255() {
        // An all-zero color rises to 3 per channel; a component of 1 or 2 is first raised to 3 and
        // then divided by 0.7, giving 4; a lone 0 beside nonzero channels stays 0; and 200 / 0.7
        // is capped at 255.
        assertRgba(3, 3, 3, 40, new JColor(0, 0, 0, 40).brighter());
        assertRgba(4, 0, 4, 255, new JColor(1, 0, 2).brighter());
        assertRgba(255, 142, 4, 255, new JColor(200, 100, 1).brighter());
    }

    @Test
    void changesOneRgbaComponent() {
        final JColor color = new JColor(10, 20, 30, 40);
        assertRgba(1, 20, 30, 40, color.withRed(1));
        assertRgba(10, 2, 30, 40, color.withGreen(2));
        assertRgba(10, 20, 3, 40, color.withBlue(3));
        assertRgba(10, 20, 30, 4, color.withAlpha(4));
        // Typing the local as float selects the fractional overload: 0.5 × 255 = 127.5, expected
        // as 128.
        final @FloatRange(from = 0, to = 1) float half = 0.5f;
        assertRgba(10, 20, 30, 128, color.withAlpha(half));
    }

    @Test
    void changesOneHsbComponentKeepingAlpha() {
        final JColor red = new JColor(255, 0, 0, 100);
        assertRgba(0, 0, 255, 100, red.withHue(240));
        // A hue of 360 wraps around to the same red as 0.
        assertRgba(255, 0, 0, 100, red.withHue(360));
        assertRgba(255, 255, 255, 100, red.withSaturation(0));
        // Brightness here takes the 0–255 scale, so 128 keeps the hue and gives red 128.
        assertRgba(128, 0, 0, 100, red.withBrightness(128));
    }

    @Test
    void writesCss() {
        // Alpha is written as the fraction 128/255, printed as a float, with no spaces after the
        // commas.
        assertEquals("rgba(1,2,3,0.5019608)", new JColor(1, 2, 3, 128).cssValue());
    }
}
