package com.syletro.jadeite.awt;

import java.awt.Insets;

/**
 * Contains some useful constants for the AWT programming.
 */
public final class AWTConstants
{
    /**
     * Private so this holder of static constants is never instantiated.
     */
    private AWTConstants() {
    }

    /**
     * Contains the base zero-valued margin set.
     *
     * @see Insets
     */
    public static final Insets ZERO_INSETS = new Insets(0, 0, 0, 0);
}
