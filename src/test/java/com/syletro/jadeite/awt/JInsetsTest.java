/*
 * Checks that JInsets take their sides clockwise from the top and sum side by side, and that the
 * with-side setters change the receiver, except on the shared zero constant.
 */
package com.syletro.jadeite.awt;

import java.awt.Insets;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

class JInsetsTest {

    @Test
    void buildsAndCombinesInsetsClockwise() {
        // java.awt.Insets takes top, left, bottom, right, so clockwise 1, 2, 3, 4 equals Insets(1,
        // 4, 3, 2).
        assertEquals(new Insets(1, 4, 3, 2), new JInsets(1, 2, 3, 4));
        assertEquals(new Insets(7, 7, 7, 7), JInsets.of(7));
        final JInsets sides = JInsets.add(JInsets.add(JInsets.top(1), JInsets.right(2)),
                JInsets.add(JInsets.bottom(3), JInsets.left(4)));
        assertEquals(new Insets(1, 4, 3, 2), sides);
        assertEquals(new Insets(2, 5, 4, 3), JInsets.add(sides, JInsets.of(1)));
        assertEquals(new Insets(0, 0, 0, 0), JInsets.add(AWTConstants.ZERO_INSETS, JInsets.ZERO_INSETS));
    }

    @Test
    void withSidesChangeTheInsetsInPlace() {
        final JInsets insets = JInsets.of(0);
        assertSame(insets, insets.withTop(1).withRight(2).withBottom(3).withLeft(4));
        assertEquals(new Insets(1, 4, 3, 2), insets);
        // On ZERO_INSETS, withTop still yields a top of 5, yet the next line requires the constant
        // to stay all zero.
        assertEquals(new Insets(5, 0, 0, 0), JInsets.ZERO_INSETS.withTop(5));
        assertEquals(new Insets(0, 0, 0, 0), JInsets.ZERO_INSETS);
    }
}
