/*
 * Lays out three fixed-size panels in a GridBagLayout with chained JGridBagConstraints and checks
 * their bounds, then checks that padding built from Insets copies them.
 */
package com.syletro.jadeite.awt;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

import static com.syletro.jadeite.awt.JGridBagConstraints.gbc;
import static org.junit.jupiter.api.Assertions.assertEquals;

class JGridBagConstraintsTest {

    private static JPanel box() {
        final JPanel box = new JPanel();
        box.setPreferredSize(new Dimension(50, 20));
        return box;
    }

    @Test
    void laysOutComponentsWithChainedConstraints() {
        final JPanel panel = new JPanel(new GridBagLayout());
        final JPanel first = box(), second = box(), third = box();
        // One constraints object serves two components; GridBagLayout stores a copy on add, so the
        // later chained changes do not move the first panel.
        final JGridBagConstraints constraints = gbc().position(0, 0).extPadding(0).extPaddingLeft(5);
        panel.add(first, constraints);
        panel.add(second, constraints.column(1).extPaddingLeft(0).weight(1, 0).fill(GridBagConstraints.HORIZONTAL));
        // Padding goes top, right, bottom, left: the third panel spans the 200-wide row, so x = 3
        // + (200 − 3 − 5 − 50) / 2 = 74 and y = 20 + 2 = 22.
        panel.add(third, gbc().row(1).size(GridBagConstraints.REMAINDER, 1).extPadding(2, 3, 4, 5));
        panel.setSize(200, 46);
        panel.doLayout();
        assertEquals(new Rectangle(5, 0, 50, 20), first.getBounds());
        // Column 0 is 5 + 50 = 55 wide, so the weighted, horizontally filled second panel takes
        // the remaining 145.
        assertEquals(new Rectangle(55, 0, 145, 20), second.getBounds());
        assertEquals(new Rectangle(74, 22, 50, 20), third.getBounds());
    }

    @Test
    void extPaddingSidesLeaveThePassedInsetsUnchanged() {
        final Insets padding = new Insets(1, 2, 3, 4);
        final JGridBagConstraints constraints = gbc().extPadding(padding)
                .extPaddingTop(10).extPaddingRight(11).extPaddingBottom(12).extPaddingLeft(13);
        assertEquals(new Insets(1, 2, 3, 4), padding);
        // Insets list their fields as top, left, bottom, right, so right 11 comes last.
        assertEquals(new Insets(10, 13, 12, 11), constraints.insets);
    }
}
