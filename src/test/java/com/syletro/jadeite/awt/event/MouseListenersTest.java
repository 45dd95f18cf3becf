/*
 * Sends one event of each mouse kind to a panel and records, in delivery order, which of the
 * single-purpose listener types react.
 */
package com.syletro.jadeite.awt.event;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class MouseListenersTest {

    private static void send(JPanel panel, int... ids) {
        for (int id : ids) {
            // Every event has x 1, y 2 and one click, so the recorded number shows which
            // coordinate a listener read.
            panel.dispatchEvent(new MouseEvent(panel, id, 0, 0, 1, 2, 1, false, MouseEvent.BUTTON1));
        }
    }

    @Test
    void shortListenersHearOnlyTheirEvents() {
        final List<String> heard = new ArrayList<>();
        final JPanel panel = new JPanel();
        // The lambda casts need ClickListener and MouseDragListener to each leave exactly one
        // method abstract.
        panel.addMouseListener((ClickListener) e -> heard.add("click " + e.getX()));
        panel.addMouseMotionListener((MouseDragListener) e -> heard.add("drag " + e.getY()));
        panel.addMouseListener(new PressAndReleaseListener() {
            @Override
            public void mousePressed(MouseEvent e) {
                heard.add("press");
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                heard.add("release");
            }
        });
        send(panel, MouseEvent.MOUSE_ENTERED, MouseEvent.MOUSE_MOVED, MouseEvent.MOUSE_PRESSED,
                MouseEvent.MOUSE_DRAGGED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED, MouseEvent.MOUSE_EXITED);
        // Entered, moved and exited events must add nothing, since no listener here overrides
        // their methods.
        assertEquals(List.of("press", "drag 2", "release", "click 1"), heard);
    }
}
