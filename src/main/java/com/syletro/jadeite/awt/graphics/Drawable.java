package com.syletro.jadeite.awt.graphics;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import org.jetbrains.annotations.NotNull;

/**
 * Represents a drawable item in a two-dimensional space.
 */
public abstract class Drawable
{
    /**
     * Position of the drawable item (represented as a point).
     */
    protected Vector2f position = Vector2f.ZERO;
    /**
     * Color of the drawable item.
     */
    protected Color color = Color.WHITE;

    /**
     * Sets the new position of the drawable.
     *
     * @param position new drawable position
     */
    public void setPosition(@NotNull final Vector2f position)
    {
        // The given instance is stored as is, so the caller and this drawable share it.
        this.position = position;
    }

    /**
     * Sets the new position of the drawable.
     *
     * @param x new x position of the drawable
     * @param y new y position of the drawable
     */
    public void setPosition(final float x, final float y)
    {
        this.position = new Vector2f(x, y);
    }

    /**
     * Gets the x position of the drawable.
     *
     * @return the x position of the drawable
     */
    public float getPositionX()
    {
        return position.x;
    }

    /**
     * Sets the new x position of the drawable.
     *
     * @param x new x position of the drawable
     */
    public void setPositionX(final float x)
    {
        // A fresh Vector2f is assigned instead of altering the current one, so the shared
        // Vector2f.ZERO every drawable starts with is never changed here.
        this.position = new Vector2f(x, this.position.y);
    }

    /**
     * Sets the new y position of the drawable.
     *
     * @param y new y position of the drawable
     */
    public void setPositionY(final float y)
    {
        this.position = new Vector2f(this.position.x, y);
    }

    /**
     * Sets the color of this drawable.
     *
     * @param color the new color of the drawable
     */
    public void setColor(@NotNull final Color color)
    {
        this.color = color;
    }

    /**
     * Draws this drawable on the Graphics2D instance.
     *
     * @param graphics the Graphics2D instance on which to draw
     */
    public abstract void draw(@NotNull Graphics2D graphics);

    /**
     * Gets the global boundaries of the drawable (only a rectangle needed for most operations).
     *
     * @return a rectangle containing the global boundaries
     */
    public abstract Rectangle2D.Float getGlobalBounds();

    /**
     * Draws this drawable onto a BufferedImage with size equal to the bounds of this drawable. The image
     * is not anchored in a particular place, so it is up to the user to position the image on the scene.
     *
     * @return the created BufferedImage with this drawable on it
     */
    public BufferedImage createImage()
    {
        final Rectangle2D.Float bounds = getGlobalBounds();
        // The float width and height are truncated, so 10.7 by 4.2 gives a 10 by 4 pixel image. A
        // width or height under 1 becomes 0, and BufferedImage rejects that with
        // IllegalArgumentException. The graphics are moved so that bounds.x and bounds.y fall on
        // the image's top-left corner.
        final BufferedImage image = new BufferedImage((int) bounds.width, (int) bounds.height,
                BufferedImage.TYPE_INT_ARGB);
        final Graphics2D graphics = image.createGraphics();
        graphics.translate(-bounds.x, -bounds.y);
        draw(graphics);
        graphics.dispose();
        return image;
    }
}
