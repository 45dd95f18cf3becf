package com.syletro.jadeite.awt.event;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * A simple code-easifying wrapper for the {@link MouseListener} interface which enables short implementation
 * (using lambda functions) when one is supposed to implement <code>mousePressed()</code> and
 * <code>mouseReleased()</code> methods of a mouse listener.
 *
 * @see ClickListener
 */
public interface PressAndReleaseListener extends MouseListener
{
    /**
     * @deprecated {@link PressAndReleaseListener} only provides an implementation of <code>mousePressed()</code>
     * and <code>mouseReleased()</code> methods. If another one is supposed to be implemented, use either
     * {@link ClickListener} (to only listen for full clicks) or {@link MouseListener} directly.
     */
    default @Deprecated void mouseClicked(MouseEvent e)
    {
    }

    /**
     * @deprecated {@link PressAndReleaseListener} only provides an implementation of <code>mousePressed()</code>
     * and <code>mouseReleased()</code> methods. If another one is supposed to be implemented, use
     * {@link MouseListener} directly.
     */
    default @Deprecated void mouseEntered(MouseEvent e)
    {
    }

    /**
     * @deprecated {@link PressAndReleaseListener} only provides an implementation of <code>mousePressed()</code>
     * and <code>mouseReleased()</code> methods. If another one is supposed to be implemented, use
     * {@link MouseListener} directly.
     */
    default @Deprecated void mouseExited(MouseEvent e)
    {
    }
}
