package com.syletro.jadeite.awt.event;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

/**
 * A simple code-easifying wrapper for the {@link MouseMotionListener} interface which enables short
 * implementation (using lambda functions) when one is supposed to implement <code>mouseDragged()</code>
 * methods of a mouse motion listener.
 */
public interface MouseDragListener extends MouseMotionListener
{
    /**
     * {@link MouseDragListener} only provides an implementation of <code>mouseDragged()</code> methods. If
     * another one is supposed to be implemented, use {@link MouseMotionListener} directly.
     */
    default void mouseMoved(MouseEvent e)
    {
    }
}
