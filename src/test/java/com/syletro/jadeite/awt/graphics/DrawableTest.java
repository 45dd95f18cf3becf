/*
 * Moves a minimal Drawable subclass through each position setter, then renders it to an image and
 * checks the image size and corner pixels.
 */
package com.syletro.jadeite.awt.graphics;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class DrawableTest {

    private static final class Box extends Drawable {
        @Override
        public void draw(Graphics2D graphics) {
            graphics.setColor(color);
            graphics.fillRect((int) position.x, (int) position.y, 6, 4);
        }

        @Override
        public Rectangle2D.Float getGlobalBounds() {
            return new Rectangle2D.Float(position.x, position.y, 6, 4);
        }
    }

    @Test
    void movesAndRendersToAnImage() {
        final Box box = new Box();
        assertEquals(0f, box.getPositionX());
        box.setPosition(3, 4);
        box.setPositionX(5);
        assertEquals(new Rectangle2D.Float(5, 4, 6, 4), box.getGlobalBounds());
        box.setPositionY(7);
        // Replacing the position with a new vector and then setting x keeps that vector's y of 2.
        box.setPosition(new Vector2f(1, 2));
        box.setPositionX(8);
        assertEquals(new Rectangle2D.Float(8, 2, 6, 4), box.getGlobalBounds());
        box.setColor(Color.RED);
        final BufferedImage image = box.createImage();
        assertEquals(6, image.getWidth());
        assertEquals(4, image.getHeight());
        // The image is only 6 by 4, so the box at (8, 2) must be shifted by its bounds' origin for
        // both corners to come out red.
        assertEquals(Color.RED.getRGB(), image.getRGB(0, 0));
        assertEquals(Color.RED.getRGB(), image.getRGB(5, 3));
        // A fresh Box must still start at x 0 after the first one moved, so position changes must
        // not write into the shared origin vector.
        assertEquals(0f, new Box().getPositionX());
    }
}
