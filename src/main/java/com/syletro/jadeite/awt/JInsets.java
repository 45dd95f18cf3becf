package com.syletro.jadeite.awt;

import java.awt.Insets;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

/**
 * Implementation of the {@code Insets} class with helper methods.
 * The insets represent a padding around of a container.
 */
public class JInsets extends Insets {

    /**
     * Insets with all the values set to 0.
     */
    public static final JInsets ZERO_INSETS = new JInsets(0, 0, 0, 0);

    /**
     * Arguments go clockwise (top, right, bottom, left) and are reordered here for AWT's top,
     * left, bottom, right constructor.
     */
    public JInsets(int top, int right, int bottom, int left) {
        super(top, left, bottom, right);
    }

    @NotNull
    @Contract(pure = true, value = "_ -> new")
    public static JInsets of(int insets) {
        return new JInsets(insets, insets, insets, insets);
    }

    @NotNull
    @Contract(pure = true, value = "_ -> new")
    public static JInsets top(int inset) {
        return new JInsets(inset, 0, 0, 0);
    }

    @NotNull
    @Contract(pure = true, value = "_ -> new")
    public static JInsets right(int inset) {
        return new JInsets(0, inset, 0, 0);
    }

    @NotNull
    @Contract(pure = true, value = "_ -> new")
    public static JInsets bottom(int inset) {
        return new JInsets(0, 0, inset, 0);
    }

    @NotNull
    @Contract(pure = true, value = "_ -> new")
    public static JInsets left(int inset) {
        return new JInsets(0, 0, 0, inset);
    }

    @NotNull
    @Contract(pure = true, value = "_, _ -> new")
    public static JInsets add(@NotNull Insets a, @NotNull Insets b) {
        // Adds each side separately. For example, (1, 2, 3, 4) + (1, 1, 1, 1) = (2, 3, 4, 5) in
        // top, right, bottom, left order.
        return new JInsets(a.top + b.top, a.right + b.right, a.bottom + b.bottom, a.left + b.left);
    }

    /**
     * Modifies this object in place and returns it rather than creating a copy. The shared
     * {@link #ZERO_INSETS} is never modified: it returns a modified copy instead.
     */
    @Contract("_ -> this")
    public JInsets withTop(int inset) {
        final JInsets insets = modifiable();
        insets.top = inset;
        return insets;
    }

    @Contract("_ -> this")
    public JInsets withRight(int inset) {
        final JInsets insets = modifiable();
        insets.right = inset;
        return insets;
    }

    @Contract("_ -> this")
    public JInsets withBottom(int inset) {
        final JInsets insets = modifiable();
        insets.bottom = inset;
        return insets;
    }

    @Contract("_ -> this")
    public JInsets withLeft(int inset) {
        final JInsets insets = modifiable();
        insets.left = inset;
        return insets;
    }

    /**
     * Gives the insets the with-setters modify: a fresh copy for the shared {@link #ZERO_INSETS},
     * otherwise this object.
     */
    private JInsets modifiable() {
        return this == ZERO_INSETS ? new JInsets(0, 0, 0, 0) : this;
    }
}
