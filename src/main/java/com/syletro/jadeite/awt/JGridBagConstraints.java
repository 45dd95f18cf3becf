/*
 * Gives GridBagConstraints a fluent setter style: gbc() creates an instance and each setter writes
 * one or two inherited public fields and returns the same object, so calls can chain. The chained
 * object is mutable and is not copied by these methods.
 */
package com.syletro.jadeite.awt;

import com.syletro.jadeite.annotations.FloatRange;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Range;

/**
 * An extension for the {@link GridBagConstraints}, implementing method chaining and a static factory method.
 */
@SuppressWarnings("unused")
public final class JGridBagConstraints extends GridBagConstraints {

    /**
     * The new instance starts from the no-argument GridBagConstraints defaults, including zero
     * insets, so the single-side padding setters have insets to read.
     */
    @NotNull
    @Contract(value = "-> new", pure = true)
    public static JGridBagConstraints gbc() {
        return new JGridBagConstraints();
    }

    /**
     * The lower bound RELATIVE is -1, so a column of -1 places the component right after the
     * previously added one.
     */
    @Contract(value = "_ -> this", mutates = "this")
    public JGridBagConstraints column(@Range(from = RELATIVE, to = Integer.MAX_VALUE) int column) {
        gridx = column;
        return this;
    }

    @Contract(value = "_ -> this", mutates = "this")
    public JGridBagConstraints row(@Range(from = RELATIVE, to = Integer.MAX_VALUE) int row) {
        gridy = row;
        return this;
    }

    @Contract(value = "_, _ -> this", mutates = "this")
    public JGridBagConstraints position(@Range(from = RELATIVE, to = Integer.MAX_VALUE) int column, @Range(from = RELATIVE, to = Integer.MAX_VALUE) int row) {
        gridx = column;
        gridy = row;
        return this;
    }

    /**
     * The range admits RELATIVE (-1) and REMAINDER (0) as well as positive cell counts.
     */
    @Contract(value = "_ -> this", mutates = "this")
    public JGridBagConstraints width(@Range(from = RELATIVE, to = Integer.MAX_VALUE) int width) {
        gridwidth = width;
        return this;
    }

    @Contract(value = "_ -> this", mutates = "this")
    public JGridBagConstraints height(@Range(from = RELATIVE, to = Integer.MAX_VALUE) int height) {
        gridheight = height;
        return this;
    }

    @Contract(value = "_, _ -> this", mutates = "this")
    public JGridBagConstraints size(@Range(from = RELATIVE, to = Integer.MAX_VALUE) int width, @Range(from = RELATIVE, to = Integer.MAX_VALUE) int height) {
        gridwidth = width;
        gridheight = height;
        return this;
    }

    /**
     * Weight 0 means the column takes no extra horizontal space, so only the non-zero weights
     * share it.
     */
    @Contract(value = "_ -> this", mutates = "this")
    public JGridBagConstraints weightX(@FloatRange(from = 0, to = Double.MAX_VALUE) double weight) {
        weightx = weight;
        return this;
    }

    @Contract(value = "_ -> this", mutates = "this")
    public JGridBagConstraints weightY(@FloatRange(from = 0, to = Double.MAX_VALUE) double weight) {
        weighty = weight;
        return this;
    }

    @Contract(value = "_, _ -> this", mutates = "this")
    public JGridBagConstraints weight(@FloatRange(from = 0, to = Double.MAX_VALUE) double x, @FloatRange(from = 0, to = Double.MAX_VALUE) double y) {
        weightx = x;
        weighty = y;
        return this;
    }

    /**
     * The given Insets object is stored as is, so later changes the caller makes to it show up
     * here.
     */
    @Contract(value = "_ -> this", mutates = "this")
    public JGridBagConstraints extPadding(@NotNull Insets padding) {
        insets = padding;
        return this;
    }

    /**
     * The arguments follow the java.awt.Insets order top, left, bottom, right, unlike JInsets,
     * which takes top, right, bottom, left.
     */
    @Contract(value = "_, _, _, _ -> this", mutates = "this")
    public JGridBagConstraints extPadding(int top, int left, int bottom, int right) {
        insets = new Insets(top, left, bottom, right);
        return this;
    }

    @Contract(value = "_ -> this", mutates = "this")
    public JGridBagConstraints extPadding(int padding) {
        insets = new Insets(padding, padding, padding, padding);
        return this;
    }

    /**
     * Reads the current insets, so insets must not be null. It builds new Insets instead of
     * changing the old ones, so an object passed to extPadding(Insets) stays unchanged. For
     * example, insets (1,2,3,4) with extPaddingTop(9) become (9,2,3,4).
     */
    @Contract(value = "_ -> this", mutates = "this")
    public JGridBagConstraints extPaddingTop(int padding) {
        return extPadding(padding, insets.left, insets.bottom, insets.right);
    }

    @Contract(value = "_ -> this", mutates = "this")
    public JGridBagConstraints extPaddingRight(int padding) {
        // Right is the last argument of the four-value overload.
        return extPadding(insets.top, insets.left, insets.bottom, padding);
    }

    @Contract(value = "_ -> this", mutates = "this")
    public JGridBagConstraints extPaddingBottom(int padding) {
        return extPadding(insets.top, insets.left, padding, insets.right);
    }

    @Contract(value = "_ -> this", mutates = "this")
    public JGridBagConstraints extPaddingLeft(int padding) {
        return extPadding(insets.top, padding, insets.bottom, insets.right);
    }

    /**
     * The parameter hides the field of the same name, so the field is written through this.
     */
    @Contract(value = "_ -> this", mutates = "this")
    public JGridBagConstraints anchor(int anchor) {
        this.anchor = anchor;
        return this;
    }

    @Contract(value = "_ -> this", mutates = "this")
    public JGridBagConstraints fill(int fill) {
        this.fill = fill;
        return this;
    }
}
