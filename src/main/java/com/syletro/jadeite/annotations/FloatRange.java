package com.syletro.jadeite.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indicates that the annotated element should have a floating point value between {@code from} and {@code to}.
 * The range is inclusive, i.e. in mathematical terms is a closed interval, {@code [from, to]}.
 *
 * <pre>{@code
 *  void example(@FloatRange(from = 0.0, to = 1.0) double d) {
 *      ...
 *  }
 * }</pre>
 *
 * Annotator should be able to handle the annotation on methods, parameter and local variable as well.
 * Base on the annotation one might assume that arguments to methods or local assignments with
 * floating point values that linger outside the {@code from}..{@code to}- range should be reported.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE_USE)
public @interface FloatRange {

    /**
     * Lower bound of the allowed value, inclusive.
     */
    double from();

    /**
     * Upper bound, inclusive. The annotation has CLASS retention, so it is kept in class files but
     * cannot be read through reflection at runtime.
     */
    double to();
}
