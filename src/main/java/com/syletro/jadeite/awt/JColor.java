package com.syletro.jadeite.awt;

import com.syletro.jadeite.annotations.FloatRange;
import com.syletro.jadeite.pointers.IntPointer;

import java.awt.Color;
import java.awt.color.ColorSpace;
import java.util.Collection;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Range;

/**
 * A class representing a color. It extends the standard AWT {@code Color} and is immutable.
 * The RGBA model of colors is used, with helper methods for the HSB model.
 * Colors can be represented with 8 bit, or in some cases with floats.
 */
public class JColor extends Color {

    /**
     * Creates a JColor object from a color.
     *
     * @param color an AWT {@code Color}
     */
    public JColor(@NotNull Color color) {
        // Copies only the 8-bit sRGB components and alpha, so the source's float precision and
        // color space are reduced to 0..255 values.
        super(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
    }

    /**
     * Creates a JColor object in the RGB model with the specified red, green and blue values
     * in the range {@code (0..255)}. The alpha component is default opaque.
     *
     * @param r the red component
     * @param g the green component
     * @param b the blue component
     */
    public JColor(@Range(from = 0, to = 255) int r, @Range(from = 0, to = 255) int g, @Range(from = 0, to = 255) int b) {
        super(r, g, b);
    }

    /**
     * Creates a JColor object in the RGB model with the specified red, green, blue, and
     * alpha values in the range {@code (0..255)}.
     *
     * @param r the red component
     * @param g the green component
     * @param b the blue component
     * @param a the alpha component
     */
    public JColor(@Range(from = 0, to = 255) int r, @Range(from = 0, to = 255) int g, @Range(from = 0, to = 255) int b, @Range(from = 0, to = 255) int a) {
        super(r, g, b, a);
    }

    /**
     * Creates an opaque JColor object in the RGB model with the specified combined RGB value
     * consisting of the red component in bits 16-23, the green component in bits 8-15,
     * and the blue component in bits 0-7.
     *
     * @param rgb the combined RGB components.
     */
    public JColor(int rgb) {
        super(rgb);
    }

    /**
     * Creates a JColor object in the RGB model with the specified combined RGBA
     * value consisting of the red component in bits 16-23, the green component in bits
     * 8-15, the blue component in bits 0-7, and the alpha component in bits 24-31.
     *
     * @param rgba      the combined RGBA components
     * @param hasalpha  {@code true} if the alpha bits are valid;
     *                  {@code false} otherwise
     */
    public JColor(int rgba, boolean hasalpha) {
        super(rgba, hasalpha);
    }

    /**
     * Creates a JColor object in the RGB model with the specified red, green and blue values
     * in the range {@code (0.0..1.0)}. The alpha component is default opaque.
     *
     * @param r the red component
     * @param g the green component
     * @param b the blue component
     */
    public JColor(@FloatRange(from = 0, to = 1) float r, @FloatRange(from = 0, to = 1) float g, @FloatRange(from = 0, to = 1) float b) {
        super(r, g, b);
    }

    /**
     * Creates a JColor object in the RGB model with the specified red, green, blue, and
     * alpha values in the range {@code (0.0..1.0)}.
     *
     * @param r the red component
     * @param g the green component
     * @param b the blue component
     * @param a the alpha component
     */
    public JColor(@FloatRange(from = 0, to = 1) float r, @FloatRange(from = 0, to = 1) float g, @FloatRange(from = 0, to = 1) float b, @FloatRange(from = 0, to = 1) float a) {
        super(r, g, b, a);
    }

    /**
     * Creates a JColor object in the specified {@link ColorSpace}
     * with the color components specified in the {@code float}
     * array and the specified alpha.  The number
     * of components is determined by the type of the {@code ColorSpace}.
     * For RGB, the RGB value can be retrieved by calling
     * {@link ColorSpace#toRGB(float[]) ColorSpace.toRGB}.
     */
    public JColor(@NotNull ColorSpace colorSpace, float[] components, float alpha) {
        super(colorSpace, components, alpha);
    }

    /**
     * Calculates and returns an average color from two colors.
     * It calculates the average not of 8-bit components but of floating-point ones.
     *
     * @param a the first color to average
     * @param b the second color to average
     * @return the average value of the given two colors
     */
    @NotNull
    @Contract(pure = true, value = "_, _ -> new")
    public static JColor average(@NotNull Color a, @NotNull Color b) {
        // Dividing the sum by 510 (2 × 255) gives the mean as a 0..1 float without integer
        // truncation. For example, red 255 and 0 gives 0.5, which the float constructor rounds to
        // 128 rather than 127.
        return new JColor((a.getRed() + b.getRed()) / 510f, (a.getGreen() + b.getGreen()) / 510f, (a.getBlue() + b.getBlue()) / 510f, (a.getAlpha() + b.getAlpha()) / 510f);
    }

    /**
     * Calculates and returns an average color from a given collection of colors.
     *
     * @param colors the colors to average
     * @return the average value of the given colors
     * @see #average(Color, Color)
     */
    @NotNull
    @Contract(pure = true, value = "_ -> new")
    public static JColor average(@NotNull Collection<? extends @NotNull Color> colors) {
        // These are holders rather than plain ints because the lambda below cannot assign to local
        // variables.
        final IntPointer r = IntPointer.to(0), g = IntPointer.to(0), b = IntPointer.to(0), a = IntPointer.to(0);
        colors.forEach(c -> {
            r.add(c.getRed());
            g.add(c.getGreen());
            b.add(c.getBlue());
            a.add(c.getAlpha());
        });
        // n is the number of colors summed above. An empty collection makes it 0, so there is no
        // defined average.
        final int n = colors.size();
        return new JColor(r.get() / n, g.get() / n, b.get() / n, a.get() / n);
    }

    public @FloatRange(from = 0, to = 360) float getHue() {
        // RGBtoHSB returns hue as a 0..1 fraction, so multiplying by 360 gives degrees. Passing
        // null makes it allocate a new array on each call.
        return RGBtoHSB(getRed(), getGreen(), getBlue(), null)[0] * 360;
    }

    public @FloatRange(from = 0, to = 1) float getSaturation() {
        return RGBtoHSB(getRed(), getGreen(), getBlue(), null)[1];
    }

    public @FloatRange(from = 0, to = 1) float getBrightness() {
        return RGBtoHSB(getRed(), getGreen(), getBlue(), null)[2];
    }

    /**
     * Creates a new {@code Color} that is a brighter version of this color,
     * using the factor {@code 0.7}. The alpha value is preserved.
     *
     * @return a brighter version of this color
     */
    @Override
    public JColor brighter() {
        // 0.7 is the same factor AWT Color uses. The return type is narrowed to JColor.
        return brighter(0.7f);
    }

    /**
     * Creates a new {@code Color} that is a darker version of this color,
     * using the factor {@code 0.7}. The alpha value is preserved.
     *
     * @return a darker version of this color
     */
    @Override
    public JColor darker() {
        return darker(0.7f);
    }

    /**
     * Creates a new {@code Color} that is brightened by dividing each of its red, green and blue color components
     * by the given factor. Black and very small components are first raised to a minimum value, since division
     * alone would not brighten them. The alpha value is preserved.
     *
     * @param factor the brightening factor
     * @return a brightened color version
     */
    @NotNull
    @Contract(pure = true, value = "_ -> new")
    public JColor brighter(float factor) {
        int r = getRed();
        int g = getGreen();
        int b = getBlue();
        int alpha = getAlpha();

        // This is the smallest component that division by factor still changes. For 0.7, 1 / 0.3 =
        // 3.33, which truncates to 3.
        final int i = (int) (1.0 / (1.0 - factor));
        // Dividing 0 leaves 0, so pure black becomes the gray (i, i, i) instead, keeping alpha.
        // With 0.7 that is (3, 3, 3).
        if (r == 0 && g == 0 && b == 0)
            return new JColor(i, i, i, alpha);
        // Raises small non-zero components to i. Without this, r = 1 gives 1 / 0.7 = 1.43, which
        // truncates to 1 and stays unchanged. With it, 3 / 0.7 gives 4.
        if (r > 0 && r < i) r = i;
        if (g > 0 && g < i) g = i;
        if (b > 0 && b < i) b = i;

        // Dividing by a factor below 1 grows the values, so each one is capped at 255. For
        // example, 200 / 0.7 = 285 becomes 255.
        return new JColor(Math.min((int) (r / factor), 255),
                Math.min((int) (g / factor), 255),
                Math.min((int) (b / factor), 255),
                alpha);
    }

    /**
     * Creates a new {@code Color} that is darkened by multiplying each of its red, green and blue color components
     * by the given factor. The alpha value is preserved.
     *
     * @param factor the darkening factor
     * @return a darkened color version
     */
    @NotNull
    @Contract(pure = true, value = "_ -> new")
    public JColor darker(float factor) {
        // The cast truncates toward zero, e.g. 100 × 0.7 = 70 but 1 × 0.7 = 0. Math.max keeps
        // results from going below 0.
        return new JColor(Math.max((int) (getRed() * factor), 0),
                Math.max((int) (getGreen() * factor), 0),
                Math.max((int) (getBlue() * factor), 0),
                getAlpha());
    }

    /**
     * Creates a new {@code Color} that has the specified red
     * component. The other components are preserved.
     */
    @NotNull
    @Contract(pure = true, value = "_ -> new")
    public JColor withRed(@Range(from = 0, to = 255) int red) {
        // Like the other with* methods, this returns a new instance and leaves this color
        // unchanged.
        return new JColor(red, getGreen(), getBlue(), getAlpha());
    }

    /**
     * Creates a new {@code Color} that has the specified green
     * component. The other components are preserved.
     */
    @NotNull
    @Contract(pure = true, value = "_ -> new")
    public JColor withGreen(@Range(from = 0, to = 255) int green) {
        return new JColor(getRed(), green, getBlue(), getAlpha());
    }

    /**
     * Creates a new {@code Color} that has the specified blue
     * component. The other components are preserved.
     */
    @NotNull
    @Contract(pure = true, value = "_ -> new")
    public JColor withBlue(@Range(from = 0, to = 255) int blue) {
        return new JColor(getRed(), getGreen(), blue, getAlpha());
    }

    /**
     * Creates a new {@code Color} that has the specified alpha
     * component. The other components are preserved.
     *
     * @return a new {@code Color} that is a transparent version of this color
     */
    @NotNull
    @Contract(pure = true, value = "_ -> new")
    public JColor withAlpha(@Range(from = 0, to = 255) int alpha) {
        return new JColor(getRed(), getGreen(), getBlue(), alpha);
    }

    /**
     * Creates a new {@code Color} that has the specified hue component, calculated from the HSB color model. The other components are preserved.
     *
     * @param hue the desired hue of a color, between the values {@code 0} and {@code 360} (boundary included)
     */
    @NotNull
    @Contract(pure = true, value = "_ -> new")
    public JColor withHue(@Range(from = 0, to = 360) int hue) {
        final float[] hsb = RGBtoHSB(getRed(), getGreen(), getBlue(), null);
        // hue / 360f maps degrees to the 0..1 fraction HSBtoRGB expects, so 360 gives the same hue
        // as 0. HSBtoRGB always sets alpha to 255, so the original alpha must be reapplied
        // afterwards.
        return new JColor(HSBtoRGB(hue / 360f, hsb[1], hsb[2])).withAlpha(getAlpha());
    }

    /**
     * Creates a new {@code Color} that has the specified saturation component, calculated from the HSB color model. The other components are preserved.
     *
     * @param saturation the desired saturation of a color, between the values {@code 0} and {@code 1} (boundaries included)
     */
    @NotNull
    @Contract(pure = true, value = "_ -> new")
    public JColor withSaturation(@FloatRange(from = 0, to = 1) float saturation) {
        final float[] hsb = RGBtoHSB(getRed(), getGreen(), getBlue(), null);
        return new JColor(HSBtoRGB(hsb[0], saturation, hsb[2])).withAlpha(getAlpha());
    }

    /**
     * Creates a new {@code Color} that has the specified brightness component, calculated from the HSB color model. The other components are preserved.
     *
     * @param brightness the desired brightness of a color, between the values {@code 0} and {@code 255} (boundaries included)
     */
    @NotNull
    @Contract(pure = true, value = "_ -> new")
    public JColor withBrightness(@Range(from = 0, to = 255) int brightness) {
        final float[] hsb = RGBtoHSB(getRed(), getGreen(), getBlue(), null);
        // Brightness is taken as 0..255 here and scaled to 0..1, unlike getBrightness, which
        // returns 0..1.
        return new JColor(HSBtoRGB(hsb[0], hsb[1], brightness / 255f)).withAlpha(getAlpha());
    }

    /**
     * Creates a new {@code Color} that has the specified alpha component, but this time given as a floating point value
     * from {@code 0} to {@code 1}. The other components are preserved.
     */
    @NotNull
    @Contract(pure = true, value = "_ -> new")
    public JColor withAlpha(@FloatRange(from = 0, to = 1) float alpha) {
        // Components are converted to 0..1 so the float alpha can be passed. The float constructor
        // rounds (x × 255 + 0.5), so each 8-bit component comes back unchanged.
        return new JColor(getRed() / 255f, getGreen() / 255f, getBlue() / 255f, alpha);
    }

    /**
     * Returns a string of Cascading Style Sheets (CSS) representation of the color,
     * using the <i>rgba</i> function with the alpha given as a value from {@code 0} to {@code 1}.
     *
     * @return a string containing CSS code
     */
    @NotNull
    @Contract(pure = true)
    public String cssValue() {
        // Red, green and blue are printed as 0..255 integers and alpha as a 0..1 float, with no
        // spaces. For example, alpha 128 prints as 0.5019608.
        return "rgba(" + getRed() + "," + getGreen() + "," + getBlue() + "," + getAlpha() / 255f + ")";
    }
}
