package com.syletro.jadeite.awt.graphics;

/**
 * A point or vector in a two-dimensional space, with float coordinates.
 */
public class Vector2f
{
    /**
     * The origin (0, 0), shared as the position every drawable starts with.
     */
    public static final Vector2f ZERO = new Vector2f(0, 0);

    public float x;
    public float y;

    public Vector2f(final float x, final float y)
    {
        this.x = x;
        this.y = y;
    }
}
