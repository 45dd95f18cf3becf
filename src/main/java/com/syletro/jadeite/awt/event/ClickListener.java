package com.syletro.jadeite.awt.event;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * A simple code-easifying wrapper for the {@link MouseListener} interface which enables short implementation
 * (using lambda functions) when one is supposed to implement <code>mouseClicked()</code> methods of a mouse
 * listener. The rest of the methods are deprecated and not to be used - for such, refer to
 * {@link PressAndReleaseListener}.
 *
 * @see PressAndReleaseListener
 */
public interface ClickListener extends MouseListener
{
    /**
     * @deprecated {@link ClickListener} only provides an implementation of <code>mouseClicked()</code>
     * methods. If another one is supposed to be implemented, use either {@link PressAndReleaseListener}
     * (to listen for mouse presses and releases as separate events) or {@link MouseListener} directly.
     */
    default @Deprecated void mousePressed(MouseEvent e)
    {
    }

    /**
     * @deprecated {@link ClickListener} only provides an implementation of <code>mouseClicked()</code>
     * methods. If another one is supposed to be implemented, use either {@link PressAndReleaseListener}
     * (to listen for mouse presses and releases as separate events) or {@link MouseListener} directly.
     */
    default @Deprecated void mouseReleased(MouseEvent e)
    {
    }

    /**
     * @deprecated {@link ClickListener} only provides an implementation of <code>mouseClicked()</code>
     * methods. If another one is supposed to be implemented, use {@link MouseListener} directly.
     */
    default @Deprecated void mouseEntered(MouseEvent e)
    {
    }

    /**
     * @deprecated {@link ClickListener} only provides an implementation of <code>mouseClicked()</code>
     * methods. If another one is supposed to be implemented, use {@link MouseListener} directly.
     */
    default @Deprecated void mouseExited(MouseEvent e)
    {
    }
}
